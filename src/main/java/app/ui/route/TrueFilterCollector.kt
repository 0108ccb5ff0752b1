/*
 * Forwards only true values downstream; false values are dropped without emitting anything.
 */
package app.ui.route

internal class TrueFilterCollector(private val `$this`: kotlinx.coroutines.flow.FlowCollector<Boolean>) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(`value`: Boolean) {
        if (value) {
            `$this`.emit(value)
        }
    }
}
