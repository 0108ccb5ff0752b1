/*
 * Holds the state for one venue's novice task page. loadData runs eight task requests in parallel
 * and publishes them together as one PagingResult on stateFlow. Each action method launches an
 * aliased top-level receiver, or a coroutine helper handed this ViewModel, in viewModelScope. The
 * loading, dialog and wallet states live here as Compose states. A load starts as soon as the
 * ViewModel is built, so Factory must supply venueId.
 */
package app.talrovo

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dravitro.api.TalroVoTaskApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util2.PagingResult
import androidx.compose.foundation.ScrollState
import androidx.navigation.NavController
import app.ui.route.ButtonClickHandler
import com.dravitro.api.ButtonName
import com.dravitro.api.GameFirstInfo
import app.talrovo.gameFirstReceive as receiveGameFirst
import app.talrovo.receiveNewGift as openNewGift
import app.talrovo.receiveResurGift as receiveResur
import app.talrovo.receiveDepositGift as receiveDeposit
import app.talrovo.gameBigPackageReceive as receiveGameBigPackage

// 新手礼包任务ViewModel
class TalroVoTaskVm(val venueId: Int) : ViewModel() {


    val loadingState = mutableStateOf(false)
    val bindingState = mutableStateOf(false)
    val selectedInfo = mutableStateOf<com.dravitro.api.GiftPackageWalletInfo?>(null)
    val stateFlow = MutableStateFlow<PagingResult<TalroVoTaskState>>(PagingResult.Init)
    /**
     * Set once, at construction; nothing shown here updates it later.
     */
    var lastRefreshTime: Long
    /**
     * Starts scrolled to the top and lives as long as the ViewModel, so the scroll position
     * survives recomposition.
     */
    val channel = ScrollState(0)

    /** Time at which the last load was started. */
    var loadTime = 0L

    init {
        // loadData launches its own coroutine, so this only starts the load; lastRefreshTime is
        // set before any request finishes.
        viewModelScope.launch { loadData() }
        lastRefreshTime = System.currentTimeMillis()
    }

    /** The activity whose tasks these are, under the name the loads give it. */
    private val gameId get() = venueId

    /** The gift pack's wallet answer and its confirm dialog, under the names the gift pack receivers use. */
    val giftPackageState get() = selectedInfo
    /**
     * Another name for bindingState, so both names read and write the same state.
     */
    val showGiftPackage get() = bindingState

    fun loadData() {
        viewModelScope.launch {
            stateFlow.value = PagingResult.Loading
            // coroutineScope makes any child failure cancel the other requests and rethrow here,
            // so the catch below turns one failed request into a single Failure.
            try { coroutineScope {
                loadTime = System.currentTimeMillis()
                val gameFirstDeferred = async {
                    // A failed request becomes an empty list; null entries are dropped later by
                    // filterIsInstance.
                    TalroVoTaskApi.getGameFirstInfo(gameId)
                        .getOrElse { ArrayList<com.dravitro.api.GameFirstInfo?>() }
                }
                val gameBigPackageDeferred = async {
                    TalroVoTaskApi.getGameBigPackageInfo(gameId).getOrNull()
                }

                val noviceConfigDeferred =async {
                    // This is the only request that throws on failure, so without the novice
                    // config the whole load fails.
                    TalroVoTaskApi.getNoviceConfigInfo(gameId).getOrThrow()
                }

                val noviceGiftPackageDeferred =async {
                    TalroVoTaskApi.getNoviceGiftPackageInfo(gameId).getOrNull()
                }

                val noviceIsNewDeferred = async {
                    // A failed novice check gives null rather than failing the load.
                    TalroVoTaskApi.isNovice(gameId)
                        .getOrNull()
                }

                val depositStatusDeferred = async {
                    TalroVoTaskApi.getNoviceActivityStatus(gameId,
                        "deposit"
                    ).getOrElse { TalroVoTaskApi.StatusBean() }
                }

                val withdrawStatusDeferred = async {
                    TalroVoTaskApi.getNoviceActivityStatus(gameId,
                        "withdrawal"
                    ).getOrElse { TalroVoTaskApi.StatusBean() }
                }

                val resurStatusDeferred = async {
                    TalroVoTaskApi.getNoviceActivityStatus(gameId,
                        "resur"
                    ).getOrElse { TalroVoTaskApi.StatusBean() }
                }
                // All eight requests are already running, so these awaits in sequence cost about
                // as long as the slowest request.
                stateFlow.value = PagingResult.Success(
                    TalroVoTaskState(
                        gameFirstInfoList = gameFirstDeferred.await().filterIsInstance<GameFirstInfo>(),
                        info = gameBigPackageDeferred.await(),
                        noviceConfigInfo = noviceConfigDeferred.await(),
                        giftPackage = noviceGiftPackageDeferred.await(),
                        newStatus = noviceIsNewDeferred.await(),
                        depositStatus = depositStatusDeferred.await(),
                        /** 提款活动  */
                        withdrawStatus = withdrawStatusDeferred.await(),
                        /** 流水活动 */
                        taskStatus = resurStatusDeferred.await()
                    )
                )
            } } catch (e: Throwable) {
                // Replaces Loading, so the page leaves its spinner even when the load fails.
                stateFlow.value = PagingResult.Failure(e)
            }
        }
    }


    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    // The page's actions: each runs its request in viewModelScope.

    fun gameFirstReceive(groupId: Int, stageId: Int, info: GameFirstInfo) {
        // The receivers are imported under other names because an unqualified gameFirstReceive
        // here would resolve to this member and call itself.
        viewModelScope.launch { receiveGameFirst(groupId, stageId, info) }
    }

    fun receiveNewGift() {
        viewModelScope.launch { openNewGift() }
    }

    fun sureReceiveNewGift(state: TalroVoTaskState) {
        viewModelScope.launch { sureReceiveNewGiftCoroutine(this@TalroVoTaskVm, state) }
    }

    /**
     * A new ButtonClickHandler is built for each click and called at once through its invoke
     * operator.
     */
    fun clickGameGiftButton(nav: NavController, button: ButtonName) = ButtonClickHandler(this)(nav, button)

    fun receiveResurGift(bean: TalroVoTaskApi.StatusBean) {
        viewModelScope.launch { receiveResur(bean) }
    }

    fun receiveDepositGift(bean: TalroVoTaskApi.StatusBean) {
        viewModelScope.launch { receiveDeposit(bean) }
    }

    fun receiveWithdrawGift(bean: TalroVoTaskApi.StatusBean) {
        viewModelScope.launch { receiveWithdrawGiftCoroutine(this@TalroVoTaskVm, bean) }
    }

    fun gameBigPackageClickSign(state: TalroVoTaskState) {
        viewModelScope.launch { clickGameBigPackageSign(state) }
    }

    fun gameBigPackageReceive(packageId: Int, state: TalroVoTaskState) {
        viewModelScope.launch { receiveGameBigPackage(packageId, state) }
    }

    fun refreshInfo(state: TalroVoTaskState) {
        viewModelScope.launch { refreshInfoCoroutine(this@TalroVoTaskVm, state) }
    }

    class Factory(val venueId: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked because create always returns a TalroVoTaskVm, whatever
            // modelClass asks for.
            @Suppress("UNCHECKED_CAST")
            return TalroVoTaskVm(venueId) as T
        }
    }
}
