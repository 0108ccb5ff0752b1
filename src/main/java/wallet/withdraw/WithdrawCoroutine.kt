/*
 * Submits a withdrawal of the entered amount to vm.accountId with the given password. On success
 * it resets the form and calls removeFun(true). On failure it calls removeFun(false).
 */
package wallet.withdraw

import app.api.request.ApiUtils
import com.dravitro.api.FinanceApi
import app.ui.ErrorViews
import wallet.BalanceVm

suspend fun withdrawCoroutine(vm: WithdrawVm, pwd: String, removeFun: (Boolean) -> Unit) {
    FinanceApi.createWithdraw(vm.getAmountText(), vm.accountId.value, pwd)
        .onSuccess {
            ErrorViews.showToast("成功发起取款")
            BalanceVm.refresh(null)
            vm.refreshLimitInfo()
            vm.submitting.value = false
            // The amount is cleared only after submitting is reset.
            vm.setAmountText("")
            ErrorViews.showToast("订单已提交")
            removeFun.invoke(true)
        }.onFailure {
            vm.submitting.value = false
            // Error code 6448 gets no toast; its message is kept in vm.address instead.
            if (ApiUtils.getErrorCode(it) == 6448) {
                vm.address = ApiUtils.getErrorMessage(it)
            } else {
                ErrorViews.showErrorToast(it)
            }
            removeFun.invoke(false)
        }
}
