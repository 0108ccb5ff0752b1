/*
 * Calls FinanceApi.recycleVenue. On success it waits one second, shows a toast, refreshes the
 * balance and limit info, and stamps lastRefreshTime. Both outcomes clear vm.loading.
 */
package wallet.withdraw

import com.dravitro.api.FinanceApi
import app.ui.ErrorViews
import kotlinx.coroutines.delay
import wallet.BalanceVm

suspend fun recycleCoroutine(vm: WithdrawVm) {
    FinanceApi.recycleVenue()
        .onSuccess {
            delay(1000)
            ErrorViews.showToast("回收成功")
            BalanceVm.refresh(null)
            vm.refreshLimitInfo()
            vm.lastRefreshTime.value = System.currentTimeMillis()
            vm.loading.value = false
        }.onFailure {
            ErrorViews.showErrorToast(it)
            vm.loading.value = false
        }
}
