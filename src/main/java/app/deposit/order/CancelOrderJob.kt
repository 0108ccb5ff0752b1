/*
 * Asks FinanceApi to close the order, shows a toast with the outcome and clears the cancelling
 * flag either way; onCancelled runs only on success.
 */
package app.deposit.order

import com.dravitro.api.FinanceApi
import app.ui.ErrorViews

/** 取消充值订单 */
suspend fun CancelOrderJob(
    vm: DepositOrderVm,
    onCancelled: () -> Unit
) {
    FinanceApi.closeDepositOrder(1, vm.order.orderId)
        .onSuccess {
            ErrorViews.showToast("订单已取消")
            vm.setCancelling(false)
            onCancelled()
        }.onFailure {
            ErrorViews.showErrorToast(it)
            vm.setCancelling(false)
        }
}
