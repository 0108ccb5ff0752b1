/*
 * Holds the state for the invite pages. This covers several StateFlows of PagingResult that start
 * at Init, Compose states for the tab, the refresh flag and the deposit dialog, and the actions
 * the screens call. Creating the view model runs loadData, which starts one coroutine per request
 * in viewModelScope, so they run side by side and are cancelled when the view model is cleared.
 * confirmTransfer needs selectedItem to be set and reads amountText, and dismiss clears both.
 */
package app.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.util2.PagingResult
import app.message.UnReadMsgCountVm
import com.dravitro.api.InviteApi
import com.dravitro.bean.DepositVenues
import com.dravitro.bean.ActivityBetTaskTotal
import com.dravitro.bean.InvitePrizeConfig
import com.dravitro.bean.InvitePrizeInfo
import com.dravitro.bean.RegisterUrl
import androidx.navigation.NavController
import app.userdata.MemberInfoState
import com.dravitro.bean.InviteBaseConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InviteViewModel : ViewModel() {
    /**
     * Sent as the third value of every DepositApplyParam. Nothing shown here changes it from 0.
     */
    var count:Int = 0

    val loadState =
        MutableStateFlow<PagingResult<List<InviteBaseConfig>>>(PagingResult.Init)
    val refreshing = mutableStateOf(false)

    val banner = mutableStateOf<List<InviteBaseConfig>?>(null)
    var tabIndex by mutableStateOf(0)
    var keyword by mutableStateOf("")

    val tabTitles = listOf(
        "邀请都领奖",
        "存款大福利",
        "现金天天赚",
        "合营计划"
    )

    val baseConfigFlow = MutableStateFlow<PagingResult<InvitePrizeInfo>>(PagingResult.Init)
    val rewardFlow = MutableStateFlow<PagingResult<InvitePrizeConfig>>(PagingResult.Init)

    /**
     * Holds a RegisterUrl despite its name. InviteScreen collects it for the link card.
     */
    val baseConfigState = MutableStateFlow<PagingResult<RegisterUrl>>(PagingResult.Init)

    val venuesFlow = MutableStateFlow<PagingResult<ActivityBetTaskTotal>>(PagingResult.Init)

    /**
     * Compose state, so any composable that reads value recomposes when it is replaced.
     */
    val venues : MutableState<DepositVenues?> = mutableStateOf(null)

    val depositConfigState =
        MutableStateFlow<PagingResult<InviteApi.DepositConfigInfoResponse>>(PagingResult.Init)

    init { // 初始化时请求数据
        loadData()
    }

    /**
     * Each request has its own launch, so a slow one does not hold up the others.
     * UnReadMsgCountVm.refresh runs at once without waiting for any of them. Calling loadData
     * again starts a new set of requests alongside any that are still running.
     */
    fun loadData() {
        viewModelScope.launch { BaseConfigLoader(this@InviteViewModel).load() }

        viewModelScope.launch { InvitePrizeInfoLoader(this@InviteViewModel).load() }

        viewModelScope.launch { PopularizeVmRegisterUrl() }

        viewModelScope.launch { PopularizeVmInvitePrizeConfig() }

        viewModelScope.launch{PopularizeVmBetTaskTotal()}

        viewModelScope.launch{PopularizeVmDepositConfigInfo() }

        UnReadMsgCountVm.refresh(false)
    }

    // 控制刷新状态
    fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }

    // The names the invite pages read these states by.
    val inviteInfo get() = baseConfigFlow
    /**
     * Each getter returns the same flow object, so a write through either name is seen under both.
     * Note that inviteInfo is baseConfigFlow, registerUrlState is baseConfigState and
     * inviteShareState is loadState.
     */
    val inviteConfig get() = rewardFlow
    val registerUrlState get() = baseConfigState
    val inviteShareState get() = loadState
    val betTaskTotalState get() = venuesFlow
    val depositConfigInfo get() = depositConfigState
    /** The deposit-reward entry being applied for; set while its dialog shows. */
    val selectedItem = mutableStateOf<InviteApi.DepositConfigInfoResponse?>(null)
    val depositConfig get() = selectedItem
    val amountText = mutableStateOf("")

    /** A tab tap: the joint-venture tab (3) opens the joint-venture page, the others show their page. */
    fun onTabClick(selected: Boolean, index: Int, navController: NavController) {
        // Index 3 only navigates and leaves tabIndex unchanged, so this method never makes the
        // joint-venture tab the selected one. Any other index is stored only if its tab is not
        // already selected. For example, tapping tab 1 while on tab 0 sets tabIndex to 1.
        if (index == 3) app.ui.route.Route.JoinUsRoute.navigate(navController) else if (!selected) tabIndex = index
    }

    fun dismiss() {
        selectedItem.value = null
        amountText.value = ""
    }

    fun recycleAll() {
        viewModelScope.launch { RecycleTask(this@InviteViewModel).run() }
    }

    /** Applies for the reward: the venue and reward type picked, the amount typed, the role applied as. */
    fun confirmTransfer(venues: DepositVenues, venueIndex: Int, giftIndex: Int) {
        // Returns without doing anything when no entry is selected, such as after dismiss.
        val info = selectedItem.value ?: return
        // venueIndex and giftIndex must be valid positions in venues.venues and venues.prizeTypes,
        // or the list lookup throws. The amount is parsed from the text as typed: 12.5 gives
        // 12.5f, and blank or non-numeric text gives 0f. vipLevel is read from MemberInfoState at
        // the moment of the call.
        val param = InviteApi.DepositApplyParam(
            venues.venues[venueIndex].venueId, amountText.value.toFloatOrNull() ?: 0f, count,
            MemberInfoState.memberInfo.vipLevel, venues.prizeTypes[giftIndex].prizeTypeId
        )
        // The request runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { PopularizeVmDepositApply(param, info) }
    }
}
