/*
 * Reads DateUtils.zoneId as the account value, then starts a coroutine in the view model's scope
 * that constructs LoadBalanceContinuation; invoke returns without waiting for it.
 */
package app.betting

import androidx.lifecycle.viewModelScope
import app.sport.fetch.DateUtils
import kotlinx.coroutines.launch
import ixlevio.BalanceVm
import ixlevio.LoadBalanceContinuation

class BettingViewLaunchJob (private val bettingViewModel: BalanceVm) {
    /**
     * 在 ViewModel 作用域中启动加载任务
     */
    suspend operator fun invoke() {
        val accountNo = DateUtils.zoneId
        bettingViewModel.viewModelScope.launch { LoadBalanceContinuation(bettingViewModel, accountNo) }
    }
}
