/*
 * Receives each upstream string and forwards true downstream when it is empty, false otherwise.
 */
package app.ui.route

internal class EmptyStringFlowCollector(private val `$this`: kotlinx.coroutines.flow.FlowCollector<Boolean>) : kotlinx.coroutines.flow.FlowCollector<String> {
    override suspend fun emit(`value`: String) {
        this.`$this`.emit(value.isEmpty())
    }
}
