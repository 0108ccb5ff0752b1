/*
 * Handles a submit click. Type 0 reads the input amount from the current state and launches the
 * first submit step, and any other type launches the second step. Both steps run in
 * viewModelScope, so they stop when the view model is cleared.
 */
package app.recharge

import androidx.lifecycle.viewModelScope
import app.ui.ErrorViews
import app.ui.bonus.LegacyAction
import app.ui.bonus.PrivilegesVM
import app.ui.bonus.SubmitFirstStepCoroutine
import app.ui.bonus.SubmitSecondStepCoroutine
import kotlinx.coroutines.launch

internal class ActionClickHandler(
    private val actionType: Int,
    private val viewModel: PrivilegesVM,
) : () -> Unit {

    override fun invoke() {
        if (actionType == 0) {
            val viewState = viewModel.store().state.value
            // Only an empty amount is rejected here. It shows a toast and dispatches
            // LegacyAction(0) instead of submitting.
            if (viewState.inputAmount.length == 0) {
                ErrorViews.showToast("请输入有效金额")
                viewModel.dispatch(LegacyAction(0))
            } else {
                viewModel.viewModelScope.launch(
                    block = SubmitFirstStepCoroutine(viewModel, amount = viewState.inputAmount)
                )
            }
        } else {
            viewModel.viewModelScope.launch(
                block = SubmitSecondStepCoroutine(viewModel)
            )
        }
    }

}
