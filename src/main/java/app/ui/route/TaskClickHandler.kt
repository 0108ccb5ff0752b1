/*
 * Turns a click on a task state into a clickGameBigPackageSign call launched in the view model's
 * scope, so it is cancelled when the view model clears.
 */
package app.ui.route

import app.talrovo.TalroVoTaskState
import app.talrovo.TalroVoTaskVm
import app.talrovo.clickGameBigPackageSign
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TaskClickHandler(private val vm: TalroVoTaskVm) : (TalroVoTaskState) -> Unit {
    override fun invoke(state: TalroVoTaskState) {
        vm.viewModelScope.launch {
            vm.clickGameBigPackageSign(state)
        }
    }
}
