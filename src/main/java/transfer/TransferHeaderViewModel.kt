/*
 * Keeps the transfer screen's state as Compose state so that the screen redraws when it changes:
 * the wallet balance, the full and displayed venue lists, the hide-zero filter, the selected tab,
 * and the recycling and transferring flags. On construction it starts a recycle when autoRecycle
 * is set and the recycle entry is shown, and otherwise it loads wallet data. A successful recycle
 * then reloads wallet data in turn. loadWalletData refreshes the balance through BalanceVm and
 * refreshes the venue list in a coroutine, while filterVenueGames derives displayGames from
 * venueGames.
 */
package transfer

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dravitro.api.FinanceApi
import com.dravitro.bean.VenueGameBean
import com.dravitro.bean.WalletBalanceBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import wallet.BalanceVm
import app.ui.ErrorViews
import java.util.concurrent.TimeUnit

open class TransferHeaderViewModel(
    autoRecycle: Boolean
) :
    ViewModel() {

    val filterEnabled = mutableStateOf(AppPrefs.isShowHot)
    val recycling = mutableStateOf(false)
    val transferring = mutableStateOf(false)
    // Never equal: a venue's balance is no part of its equals, so a reloaded list must still show.
    val displayGames = mutableStateOf<List<VenueGameBean>>(arrayListOf(), neverEqualPolicy())
    val venueGames = mutableStateOf<List<VenueGameBean>>(arrayListOf(), neverEqualPolicy())
    val walletBalance = mutableStateOf(MemberInfoState.walletBalance)
    val lastRecycleTime = mutableStateOf(0L)

    val selectedTab = mutableStateOf("")
    /**
     * This is read once at construction, so the recycle entry is shown only when the member's
     * lockOn is exactly "1" at that moment.
     */
    val showRecycleEntry = mutableStateOf(MemberInfoState.getMemberInfo().lockOn == "1")

    init {
        if (getVenueGames().isNotEmpty()) {
            filterVenueGames()
            setSelectedTab("all")
        }
        if (autoRecycle && isShowRecycleEntry()) recycleBalance() else loadWalletData()
    }

    fun filterVenueGames() {
        // With the filter on, only venues with a balance above 0.0 stay. For example, balances
        // 0.0, 3.5 and -1.0 leave just the 3.5 venue; with it off, all three are shown.
        displayGames.value = if (filterEnabled.value) {
            getVenueGames().filter { it.balance > 0.0 }
        } else {
            getVenueGames()
        }
    }

    fun isShowRecycleEntry(): Boolean = showRecycleEntry.value

    fun getWalletBalance(): WalletBalanceBean = walletBalance.value

    fun getVenueGames(): List<VenueGameBean> = venueGames.value

    open fun refreshFilter() {

        filterVenueGames()

    }

    /**
     * 一键回收：两次成功回收之间至少间隔 10 秒
     */

    fun recycleBalance() {
        val time = TimeUnit.SECONDS.toMillis(10L)
        if (recycling.value) return
        // lastRecycleTime starts at 0 and is stamped only after a success, so the first call and
        // any retry after a failure pass this check.
        if (System.currentTimeMillis() - lastRecycleTime.value < time) {
            ErrorViews.showToast("操作过于频繁，请10秒后重试")
            return
        }
        recycling.value = true
        viewModelScope.launch {
            FinanceApi.recycleVenue()
                .onSuccess {
                    delay(1000L)
                    ErrorViews.showToast("回收成功")
                    loadWalletData()
                    // The stamp is taken after the one-second delay and after the reload is
                    // started, so the 10 seconds count from that point.
                    lastRecycleTime.value = System.currentTimeMillis()
                    recycling.value = false

                }.onFailure {
                    ErrorViews.showErrorToast(it)
                    // After a failure, venue data is reloaded only when nothing is on display, so
                    // a list that is already shown is left as it was.
                    if (displayGames.value.isEmpty()) {
                        loadWalletData()
                    }
                    recycling.value = false
                }
        }
    }


    fun loadWalletData() {
        transferring.value = true
        BalanceVm.refresh { _, _, _ ->
            walletBalance.value = MemberInfoState.walletBalance
        }
        setSelectedTab("all")
        viewModelScope.launch {
            RefreshVenueListContinuation(this@TransferHeaderViewModel)
            // transferring is cleared only when RefreshVenueListContinuation returns inside the
            // coroutine; the balance refresh above finishes on its own callback, independent of
            // this flag.
            transferring.value = false
        }
    }

    fun setSelectedTab(s: String) {
        selectedTab.value = s
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Every model built by this factory gets autoRecycle false, so it loads wallet data on
            // creation instead of recycling.
            return TransferHeaderViewModel(false) as T
        }
    }

}
