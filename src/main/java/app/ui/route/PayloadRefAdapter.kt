/*
 * Callback that launches refreshInfoCoroutine for the selected state on the view model's scope,
 * letting plain UI code start the suspending refresh.
 */
package app.ui.route

import androidx.lifecycle.viewModelScope
import app.talrovo.TalroVoTaskState
import app.talrovo.TalroVoTaskVm
import app.talrovo.refreshInfoCoroutine
import kotlinx.coroutines.launch

class PayloadRefAdapter(private val vm: TalroVoTaskVm) : (TalroVoTaskState) -> Unit {
    override operator fun invoke(selectedState: TalroVoTaskState) {
        vm.viewModelScope.launch { refreshInfoCoroutine(vm, selectedState) }
    }

}
