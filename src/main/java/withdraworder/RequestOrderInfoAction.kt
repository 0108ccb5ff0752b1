/*
 * Fetches the pending withdraw order into the view model. Success clears the message, failure
 * stores an error text, and either outcome ends loading.
 */
package withdraworder

import app.api.request.ApiUtils
import com.dravitro.api.FinanceApi

class RequestOrderInfoAction(private val vm: WithdrawOrderViewModel) {
    suspend fun run() {
        val result = FinanceApi.getWithdrawOrderInfo()
        val success = result.getOrNull()
        if (success != null) {
            vm.message.value = ""
            // Only the first entry is used; an empty list leaves vm.order as it was.
            val order = success.getOrNull(0)
            if (order != null) {
                vm.order.value = order
            }
            vm.loading.value = false
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            vm.message.value = ApiUtils.getErrorMessage(error)
            vm.loading.value = false
        }
    }
}
