/*
 * Forwards a StatusBean to TalroVoTaskVm.update on a coroutine in viewModelScope, so it can be
 * passed as a plain callback.
 */
package app.ui.route

import app.talrovo.TalroVoTaskVm
import com.dravitro.api.TalroVoTaskApi
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TaskStatusUpdateAction(private val vm: TalroVoTaskVm) : (TalroVoTaskApi.StatusBean) -> Unit {
    override fun invoke(bean: TalroVoTaskApi.StatusBean) {
        vm.viewModelScope.launch {
            vm.update(bean)
        }
    }
}
