/*
 * Passes a StatusBean to TalroVoTaskVm.open in a coroutine on the view model's scope, so callers
 * need not be suspending.
 */
package app.ui.route

import app.talrovo.TalroVoTaskVm
import com.dravitro.api.TalroVoTaskApi
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TaskStatusOpenAction(private val vm: TalroVoTaskVm) : (TalroVoTaskApi.StatusBean) -> Unit {
    override fun invoke(bean: TalroVoTaskApi.StatusBean) {
        vm.viewModelScope.launch {
            vm.open(bean)
        }
    }
}
