/*
 * Submits a deposit application through viewModel.pendingJobs and publishes the outcome in
 * submitStatusMutable for observers.
 */
package app.deposit2

import app.ui.ErrorViews
import kotlin.jvm.internal.Ref

/**
 * Status becomes Loading before the call. On failure a toast is shown, the status is reset and
 * the form is kept.
 */
private suspend fun submitDeposit(
    viewModel: DepositActivityVM,
    safeSum: Long,
    selectCategory: Ref.ObjectRef<SelectType>,
    depositUiState: DepositUiState,
    selectVenue: SelectType,
) {
    viewModel.submitStatusMutable.value = UiState.Loading
    viewModel.pendingJobs.applyDeposit(
        safeSum.toInt(),
        selectCategory.element.venueId,
        if (depositUiState.formType == FormType.FIRST_DEPOSIT) selectVenue.venueId else selectVenue.ruleIndex,
        depositUiState.depositAmount.toDouble(),
        depositUiState.formType
    )
        .onSuccess { result: String? ->
            if (result != null) {
                ErrorViews.showToast("恭喜申请成功")
                // A non-null result shows the success toast and becomes Success. A null result
                // sets Empty without a toast.
                viewModel.submitStatusMutable.value = UiState.Success<String>(result)
            } else {
                viewModel.submitStatusMutable.value = UiState.Empty()
            }
            // clearForm runs after both success branches. Because it does not run on failure, the
            // form is kept when the submission fails.
            viewModel.clearForm()
        }
        .onFailure {
            ErrorViews.showErrorToast(it)
            viewModel.submitStatusMutable.value = UiState.Empty()
        }
}
