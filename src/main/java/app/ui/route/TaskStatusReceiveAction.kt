/*
 * Hands a StatusBean to TalroVoTaskVm.receive inside a coroutine launched on viewModelScope,
 * letting non-suspending UI callbacks trigger it.
 */
package app.ui.route

import app.talrovo.TalroVoTaskVm
import com.dravitro.api.TalroVoTaskApi
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TaskStatusReceiveAction(private val vm: TalroVoTaskVm) : (TalroVoTaskApi.StatusBean) -> Unit {
    override fun invoke(statusBean: TalroVoTaskApi.StatusBean) {
        vm.viewModelScope.launch {
            vm.receive(statusBean)
        }
    }
}
