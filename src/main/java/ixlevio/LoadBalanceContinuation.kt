/*
 * Fetches a venue balance with loading set during the call, and on success stores it in the venue
 * launch's balance state when that state exists.
 */
package ixlevio

import com.dravitro.api.FinanceApi
import app.sport.api.SportSettings

internal suspend fun LoadBalanceContinuation(vm: BalanceVm, accountNo: String) {
    vm.loading.value = true
    FinanceApi.getVenueBalance(accountNo).onSuccess {
        SportSettings.getVenueLaunch()?.balance?.value = it
    }
    vm.loading.value = false
}
