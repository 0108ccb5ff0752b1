/*
 * Wraps a string flow as a Boolean flow that emits, for each upstream string, whether it is empty.
 */
package app.ui.route

import kotlinx.coroutines.flow.Flow

internal class EmptyStringFlow(private val `$this_map`: Flow<String>) : Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        this.`$this_map`.collect(EmptyStringFlowCollector(collector))
    }
}
