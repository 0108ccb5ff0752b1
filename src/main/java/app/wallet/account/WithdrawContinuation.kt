/*
 * Submits a withdrawal using the entered account number, bank name and holder name, then reports
 * the outcome through onDone.
 */
package app.wallet.account

import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import com.dravitro.api.FinanceApi
import app.ui.ErrorViews
import kotlinx.coroutines.launch
import transfer.LoadingTask
import wallet.BalanceVm

internal fun CentralWithdrawVm.withdraw(
    onDone: (success: Boolean) -> Unit
) {
    viewModelScope.launch {
        FinanceApi.createWithdraw(
            accountNumber.value,
            bankName.value,
            holderName.value
        ).onSuccess {
            ErrorViews.showToast("成功发起取款")
            // On success it flags that balances changed, refreshes the shared balance and the
            // limits, clears the submitting flag and clears the account number.
            dataChanged.value = true
            BalanceVm.refresh(LoadingTask(this@withdraw))
            refreshLimitInfo {}
            submitting.value = false
            setAccountNumber("")
            ErrorViews.showToast("订单已提交")
            onDone(true)
        }.onFailure { e ->
            submitting.value = false
            // Error code 6448 writes the server's error message into the amount field instead of
            // showing an error.
            if (ApiUtils.errorCode(e) == 6448) {
                setAmount(ApiUtils.errorMessage(e))
            } else {
                ErrorViews.showError(e)
            }
            onDone(false)
        }
    }
}
