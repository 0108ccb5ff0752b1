/*
 * Cancels the current order by its order number, shows a toast for success or error, and clears
 * cancelling on either outcome.
 */
package withdraworder

import com.dravitro.api.FinanceApi
import app.ui.showErrorToast
import app.ui.showToast

class CancelOrderAction(
    private val vm: WithdrawOrderViewModel,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        val result = FinanceApi.cancelPreWithdraw(orderNo = vm.getOrder().orderNo)
        if (result.isSuccess) {
            showToast("订单已取消")
            vm.cancelling.value = false
            // Runs after the flag is cleared; the order page passes a back navigation here.
            onSuccess()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            showErrorToast(error)
            vm.cancelling.value = false
        }
    }
}
