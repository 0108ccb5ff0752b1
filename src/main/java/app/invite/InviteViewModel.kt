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
import com.dravitro.bean.InviteBaseConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InviteViewModel : ViewModel() {
    var count:Int = 0

    val loadState =
        MutableStateFlow<PagingResult<List<VenueInfo>>>(PagingResult.Init)
    val refreshing = mutableStateOf(false)

    val banner = mutableStateOf<List<ConfigBean>?>(null)
    var tabIndex by mutableStateOf(0)
    var keyword by mutableStateOf("")

    val tabTitles = listOf(
        "邀请都领奖",
        "存款大福利",
        "现金天天赚",
        "合营计划"
    )

    val baseConfigFlow = MutableStateFlow<PagingResult<BooleanResponse>>(PagingResult.Init)
    val rewardFlow = MutableStateFlow<PagingResult<BooleanResponse>>(PagingResult.Init)

    val baseConfigState = MutableStateFlow<PagingResult<List<InviteBaseConfig>>>(PagingResult.Init)

    val venuesFlow = MutableStateFlow<PagingResult< List<BetOrderItemsResponse>>>(PagingResult.Init)

    val venues : MutableState<DepositVenues?> = mutableStateOf(null)

    val depositConfigState =
        MutableStateFlow<PagingResult<InviteApi.DepositConfigInfoResponse>>(PagingResult.Init)

    /**
     * viewModelScope starts on Main.immediate, so a loader may run inside init; every property a
     * loader touches must be declared above this block.
     */
    init { // 初始化时请求数据
        loadData()
    }

    /**
     * Each loader runs in its own coroutine with no order between them, and all are cancelled when
     * the view model is cleared.
     */
    fun loadData() {
        viewModelScope.launch { BaseConfigLoader() }

        viewModelScope.launch { InvitePrizeInfoLoader() }

        viewModelScope.launch { PopularizeVmRegisterUrl() }

        viewModelScope.launch { PopularizeVmInvitePrizeConfig() }

        viewModelScope.launch{PopularizeVmBetTaskTotal()}

        viewModelScope.launch{PopularizeVmDepositConfigInfo() }

        // Runs at once, without waiting for the loaders above.
        UnReadMsgCountVm.refresh(false)
    }

    // 控制刷新状态
    fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }


}
