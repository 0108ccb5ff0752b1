package wallet

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import com.dravitro.bean.AdBean
import com.dravitro.bean.VenueGameBean
import com.dravitro.api.FinanceApi
import kotlinx.coroutines.launch
import app.userdata.MemberInfoState
import app.api.request.GameApi

/**
 * balance copies MemberInfoState.walletBalance once at creation and is not re-read later.
 */
class WalletViewModel : ViewModel() {
    val balance = mutableStateOf(MemberInfoState.walletBalance)
    val venueList = mutableStateOf<List<VenueGameBean>>(ArrayList())
    val orderList = mutableStateListOf<Any>()
    val ready = mutableStateOf(false)
    val venueLoading = mutableStateOf(false)
    val started = mutableStateOf(false)
    val visible = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)

    init {
        // The started flag launches the bet-record refresh at most once per view model.
        if (!started.value) {
            started.value = true
            viewModelScope.launch { refreshBetRecord() }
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
                // Each venue's balance, asked one by one while the cells show their spinners.
                for (venue in venueList.value) {
                    FinanceApi.getVenueBalance(venue.enName).onSuccess { VenueBalances[venue.enName] = it }
                }
                venueLoading.value = false
            }
            // Failure clears loading but leaves the list empty, so a later call can retry.
            result.exceptionOrNull()?.let {
                venueLoading.value = false
            }
        }
    }

    val refreshing = mutableStateOf(false)
    /** Set while the deposit activity page's 一键回收 runs. */
    val recycling = mutableStateOf(false)
    /** The wallet details (three balances and the venues) are open. */
    val expanded = mutableStateOf(false)
    /** The promotions grid; null until loaded, and it hides the card. */
    val adList = mutableStateOf<List<AdBean>?>(null)
    /** While the recent bet records load. */
    val loading get() = started

    /** The recent bet records (at most five) in the rows the page shows. */
    val betRecords: List<WalletBetRecord>
        get() = orderList.mapNotNull { it as? Map<*, *> }.map {
            WalletBetRecord(
                time = (it["betTime"] ?: it["createTime"] ?: "").toString(),
                title = (it["venueName"] ?: it["gameName"] ?: "").toString(),
                amount = (it["winLoss"] ?: it["profit"] ?: it["amount"] ?: "0").toString(),
            )
        }

    /** The central wallet balance again (on every resume and by the refresh icon). */
    fun refresh() {
        if (refreshing.value) return
        refreshing.value = true
        BalanceVm.refresh { _, _, info ->
            balance.value = info
            refreshing.value = false
        }
    }

    /** Opens or closes the wallet details; opening loads the venues once. */
    fun toggleExpanded() {
        expanded.value = !expanded.value
        visible.value = expanded.value
        refreshVenueList()
    }
}

/** Venue code to balance, filled after the wallet page loads its venue list. */
object VenueBalances : MutableMap<String, Double> by mutableStateMapOf()

/** One row of the wallet page's bet records. */
class WalletBetRecord(val time: String, val title: String, val amount: String)
