/*
 * Adapts an index and a task state into a resur call on TalroVoTaskVm, launched in its
 * viewModelScope and cancelled when that scope ends.
 */
package app.ui.route

import app.talrovo.TalroVoTaskState
import app.talrovo.TalroVoTaskVm
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TaskIndexHandler(private val vm: TalroVoTaskVm) : (Int, TalroVoTaskState) -> Unit {
    override fun invoke(index: Int, state: TalroVoTaskState) {
        vm.viewModelScope.launch {
            vm.resur(index, state)
        }
    }
}
