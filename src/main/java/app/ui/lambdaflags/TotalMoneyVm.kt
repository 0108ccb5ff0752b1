/*
 * Holds the balance and a loading flag as Compose state and fetches the balance in viewModelScope,
 * so a running fetch is cancelled when the view model is cleared.
 */
package app.ui.lambdaflags

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FinanceApi
import app.api.request.ApiUtils.getErrorMessage
import kotlinx.coroutines.launch
import logging.AppLogger

class TotalMoneyVm : ViewModel() {

    /**
     * Set at the start of a fetch and cleared after its result is handled, so overlapping calls
     * are skipped.
     */
    val loading = mutableStateOf(false)
    val balance = mutableStateOf(0.0)

    fun loadMoney() {
        viewModelScope.launch {
            // Skip while a previous load is still running
            if (loading.value) {
                return@launch
            }
            loading.value = true
            FinanceApi.getCategoryBalance()
                .onSuccess {
                    AppLogger.tag("total")
                    AppLogger.debug("totalBalance $it")
                    balance.value = it
                }.onFailure {
                    // On failure the previous balance stays as it was; only the error message is
                    // logged.
                    AppLogger.tag("total")
                    AppLogger.debug("onFailure ${getErrorMessage(it)}")
                }
            loading.value = false
        }
    }
}
