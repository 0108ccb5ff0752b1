/*
 * Fetches the withdrawal limits and stores them. It then parses the min and max amount strings
 * into the view model's amountRange, and onResult reports success or failure.
 */
package app.wallet.account

import android.util.Range
import androidx.lifecycle.viewModelScope
import com.dravitro.api.FinanceApi
import app.util2.NumberUtils
import kotlinx.coroutines.launch

internal fun CentralWithdrawVm.refreshLimitInfo(onResult: (Boolean) -> Unit) {
    viewModelScope.launch {
        FinanceApi.getWithdrawLimit()
            .onSuccess { limit ->
                limitInfo.value = limit
                val min = NumberUtils.parseInt(limit.minAmount)
                val max = NumberUtils.parseInt(limit.maxAmount)
                amountRange.value = Range(min, max)
                onResult(true)
            }
            .onFailure { onResult(false) }
    }
}
