package app.mine.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.FeedbackApi
import app.api.request.SiteApi
import com.dravitro.api.FinanceApi
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import app.userdata.isLoggedIn
import app.userdata.refreshMemberInfo
import com.dravitro.api.param.DaldaVanParam
import com.dravitro.bean.MemberUpInfo
import feedback2.UnreadCounter
import kotlinx.coroutines.launch

/** The mine page's state: the member (MemberInfoState), the VIP progress and the balance mask. */
class MemberViewModel : ViewModel() {
    val loading = mutableStateOf(false)
    /** The badge on the feedback entry: UnreadCounter's count (feedback/unreadNum). */
    val cacheSize = mutableStateOf(0)
    val memberUpInfo = mutableStateOf(MemberUpInfo())

    var isBalanceHidden by mutableStateOf(AppPrefs.hideBalance)
        private set

    fun toggleBalanceHidden() {
        isBalanceHidden = !isBalanceHidden
        AppPrefs.hideBalance = isBalanceHidden
    }

    /** Shows the unread feedback count known so far, then loads the member, the VIP progress, the balance and that count, showing the pull spinner meanwhile. */
    fun init() {
        cacheSize.value = UnreadCounter.getUnreadCount()
        if (!isLoggedIn() || loading.value) return
        loading.value = true
        viewModelScope.launch {
            try { load() } finally { loading.value = false }
        }
    }

    /** Loads again without the spinner. */
    fun refresh() {
        if (isLoggedIn()) viewModelScope.launch { load() }
    }

    private suspend fun load() {
        doRequestUserInfo()
        doRequestVipInfo()
        FinanceApi.getWalletBalance(param = DaldaVanParam(1)).onSuccess { MemberInfoState.updateDaldaVan(it.centerWalletBalance) }
        FeedbackApi.unreadNum().onSuccess { UnreadCounter.unreadCount.value = it; cacheSize.value = it }
    }

    suspend fun doRequestUserInfo() {
        runCatching { refreshMemberInfo() }
    }

    suspend fun doRequestVipInfo() {
        SiteApi.getMemberGradeConfigList().onSuccess { memberUpInfo.value = it.upInfo }
    }
}

/** The name the mine page's wallet and request helpers use for it. */
typealias MineVm = MemberViewModel
