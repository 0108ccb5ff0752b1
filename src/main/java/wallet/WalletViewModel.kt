package wallet

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import d1.BettingOrderList
import kotlinx.coroutines.launch
import app.userdata.MemberInfoState
import app.api.request.GameApi

/**
 * balance copies MemberInfoState.walletBalance once at creation and is not re-read later.
 */
class WalletViewModel : ViewModel() {
    val balance = mutableStateOf(MemberInfoState.walletBalance)
    val venueList = mutableStateOf<List<Any>>(ArrayList())
    val orderList = BettingOrderList<Any>()
    val ready = mutableStateOf(false)
    val venueLoading = mutableStateOf(false)
    val started = mutableStateOf(false)
    val visible = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)

    init {
        // The started flag launches the bet-record refresh at most once per view model.
        if (!started.value) {
            started.value = true
            viewModelScope.launch(block = RefreshBetRecordAction(this, null))
        }
        refreshVenueList()
    }

    fun refreshVenueList() {
        // Loads only when visible, only into an empty list, and never while a request is pending.
        if (!visible.value || venueList.value.isNotEmpty() || venueLoading.value) return
        venueLoading.value = true
        viewModelScope.launch {
            val result = GameApi.queryAppList()
            if (result.isSuccess) {
                venueList.value = result.getOrThrow()
                venueLoading.value = false
            }
            // Failure clears loading but leaves the list empty, so a later call can retry.
            result.exceptionOrNull()?.let {
                venueLoading.value = false
            }
        }
    }
}
