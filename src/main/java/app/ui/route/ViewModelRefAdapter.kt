/*
 * Callback that launches sureReceiveNewGiftCoroutine for the selected state on the view model's
 * scope, so UI code can trigger it without suspending.
 */
package app.ui.route

import androidx.lifecycle.viewModelScope
import app.talrovo.TalroVoTaskState
import app.talrovo.TalroVoTaskVm
import app.talrovo.sureReceiveNewGiftCoroutine
import kotlinx.coroutines.launch

class ViewModelRefAdapter(private val vm: TalroVoTaskVm) : (TalroVoTaskState) -> Unit {
    override operator fun invoke(selectedState: TalroVoTaskState) {
        vm.viewModelScope.launch { sureReceiveNewGiftCoroutine(vm, selectedState) }
    }

}
