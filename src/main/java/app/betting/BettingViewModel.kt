/*
 * Keeps a betting slip. OrderAdder fills a process-wide list of picks from handicap taps. Each
 * BettingViewModel copies that list when it is created, asks BettingOrderHelper to check or price
 * the picks, and works out whether bets may be placed. fetchOrders and refreshCheckOrders share
 * one orderJob, so each new request cancels the one still running. Both end in updateSubmitState,
 * which sets canSubmit. All fields are Compose state, so screens redraw when they change.
 */
package app.betting

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.sport.api.BettingOrderHelper
import app.sport.api.BettingOrderHelper.submitOrders
import app.util2.PagingResult
import app.ui.requestOrderOdds
import app.ui.showToast
import app.sport.util.containsOrder

import com.dravitro.business.sport.api.cr.BettingOrder
import com.dravitro.business.sport.bean.AutoOddType
import com.dravitro.business.sport.bean.HandicapItemBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import java.math.BigDecimal
import java.util.concurrent.CancellationException

import org.json.JSONObject

class BettingViewModel : ViewModel() {

    companion object {
        /**
         * Companion state outlives any one view model. The popup values are written only by
         * addOrder, and only when containerSize is non-zero on both axes.
         */
        val popupOffset = mutableStateOf(Offset.Zero)
        val popupSize = mutableStateOf(IntSize(0, 0))
        val containerSize = mutableStateOf(IntOffset(0, 0))

        /**
         * The view model copies this list once in init. removeOrder and clearBets edit both this
         * list and the view model's own copy.
         */
        val sharedOrders = mutableStateListOf<BettingOrder>()
    }

    object OrderAdder {

        /**
         * 添加竞猜操作
         */
        @JvmStatic
        fun addOrder(offset: Offset, size: IntSize, item: HandicapItemBean) {
            // When item.containsOrder() is true, the tap counts as a removal. Every entry matching
            // on gameId, mid, tid and type is dropped, not just the first one.
            val gameId = item.gameId

            if (item.containsOrder()) {
                // 删除同个点位的盘口
                val removedIterator = sharedOrders.listIterator()
                while (removedIterator.hasNext()) {
                    val next = removedIterator.next()
                    if (next.handicapItemBean.gameId == gameId // 相同点位
                        && next.handicapItemBean.mid == item.mid // 具体盘口
                        && next.handicapItemBean.tid == item.tid // 玩法
                        && next.handicapItemBean.type == item.type // 主客队
                    ) {
                        removedIterator.remove()
                    }
                }
                return
            }

            // 注单数量上限
            if (sharedOrders.size >= 15) {
                showToast("目前最多支持15个注单")
                return
            }

            // 移除同种类的订单
            val iterator = sharedOrders.listIterator()
            while (iterator.hasNext()) {
                val next = iterator.next()

                // A non-empty parentGid replaces by group only. Entries with the same parentGid
                // are removed whatever their gameId, and gameId is compared only when parentGid is
                // empty.
                val parentGid = item.parentGid
                if (parentGid.isNotEmpty()) {
                    if (next.handicapItemBean.parentGid == parentGid) {
                        iterator.remove()
                    }
                    continue
                }

                if (next.handicapItemBean.gameId == gameId) {
                    iterator.remove()
                }
            }


            // The popup position is made relative to the container. For example, a tap at (300,
            // 800) in a container at (20, 100) gives (280, 700).
            if (containerSize.value.x != 0 && containerSize.value.y != 0) {
                popupOffset.value = Offset(
                    offset.x - containerSize.value.x,
                    offset.y - containerSize.value.y
                )
                popupSize.value = IntSize(size.width, size.height)
            }
            // New picks go to index 0, so the newest pick is listed first.
            sharedOrders.add(0, BettingOrder(item).apply {
                odds.value = BigDecimal(item.odds())
            })
        }

    }


    /**
     * At most one check request runs at a time; starting another cancels this one.
     */
    private var orderJob: Job? = null
    val stake = mutableStateOf(ScrollState(0))
    val maxStake = mutableStateOf(ScrollState(0))
    /**
     * Starts true. Leaving true needs at least two orders; see toggleCombined and removeOrder.
     */
    var isCombined by mutableStateOf(true) // 单注 or 串关
    val isOrderReady = mutableStateOf(true)
    val canSubmit = mutableStateOf(false) // 提交按钮开关
    val orders = mutableStateListOf<BettingOrder>()
    val summaryOrder = BettingOrder() // 顶部汇总单

    val draftOrder = BettingOrder() // 最大可赢金额拖动草稿单

    var listState: PagingResult<Unit> by mutableStateOf(PagingResult.Init)
    var selectedOrder: BettingOrder? by mutableStateOf(null)
    val isChecking = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    var autoOddType by mutableStateOf(AutoOddType.All)
    val oddTypes = arrayListOf(AutoOddType.All, AutoOddType.Better, AutoOddType.Reject)


    /**
     * Only a snapshot is taken, so picks added to sharedOrders later do not appear in orders.
     */
    init {
        orders.clear()
        orders.addAll(sharedOrders)
        fetchOrders()
    }


    /**
     * Only the switch away from true is blocked, and only for exactly one order. With zero orders
     * the mode flips and fetchOrders returns at once.
     */
    fun toggleCombined() {
        if (isCombined) {
            if (orders.size == 1) {
                showToast("一个注单不能串关")
                return
            }
        }

        isCombined = !isCombined

        // The keyboard target differs per mode, so the selection is cleared.
        selectedOrder = null
        fetchOrders()

    }

    /**
     * isSubmitOn only decides whether the summary odds are zeroed. For example, three orders with
     * one unchecked give summary odds of 0, as does any slip with fewer than two orders.
     */
    fun updateSubmitState() {
        // 是否所有单都选中
        var isSubmitOn = orders.all { it.isChecked.value }
        if (orders.size < 2) {
            isSubmitOn = false
        }

        if (!isSubmitOn) {
            summaryOrder.odds.value = BigDecimal(0)
        }
        // 是否有订单报错
        val hasError = if (isCombined) {
            orders.any { it.errorMsg.value.isNotEmpty() }
        } else {
            orders.any { it.errorMsg.value.isNotEmpty() }
        }

        // 是否所有订单都允许提交
        val hasValid = if (isCombined) {
            // In true mode each order must reach its own minimum; otherwise only the summary stake
            // is compared.
            orders.all { it.stakeAmount() >= it.minStake() }
        } else {
            summaryOrder.stakeAmount() >= summaryOrder.minStake()
        }
        // 允许提交的条件
        canSubmit.value = (hasValid && !hasError)
    }

    /**
     * Declared inside the class so the JSONObject extension can reach orders. An order is flagged
     * when its gameId or its mid appears in closegid.
     */
    fun JSONObject.handleOrderResponse(errorMsg: String) {
        val closeGids = mutableListOf<String>()
        val array = optJSONArray("closegid")
        if (array != null) {
            for (i in 0 until array.length()) {
                val value = array.getString(i)
                closeGids.add(value)
            }
        }

        Timber.tag("test").d("closegid=" + closeGids)
        orders.forEach { order ->
            Timber.tag("closegid").d("it.handicapItemBean.gameId=${order.handicapItemBean.gameId}")
            order.handicapItemBean.let {
                if (closeGids.contains(it.gameId) || closeGids.contains(it.mid)) {
                    order.updateErrorMsg(errorMsg)
                }
            }

        }

        // If the first closegid entry is not a number, or is 0, every order gets the error. For
        // example, ["0"] flags all orders, while ["123"] flags only orders matching 123. A missing
        // or empty array flags nothing.
        if (array != null && array.length() > 0) {
            val value = array.getString(0)
            val l = value.toLongOrNull()
            if (l == null || l == 0L) {

                orders.forEach {
                    it.updateErrorMsg(errorMsg)
                }

                return
            }

        }
    }

    /**
     * An empty slip returns before listState changes, so the screen keeps its last load state.
     */
    fun fetchOrders() {
        if (orders.isEmpty()) return
        orderJob?.cancel()
        orderJob = viewModelScope.launch {
            listState = PagingResult.Loading
            try {
                if (isCombined) {
                    // A failed result is rethrown by getOrThrow and lands in the catch as Failure.
                    BettingOrderHelper.submitOrders(orders, autoOddType).getOrThrow()
                } else {

                    val jsonObject =
                        withContext(Dispatchers.IO) {
                            BettingOrderHelper.requestOrderOdds(orders, summaryOrder)
                        }
                    val errorMsg = jsonObject.optString("errorcode")
                    if (errorMsg.isNotEmpty()) {
                        val orderMsg = jsonObject.optString("errormsg")
                        jsonObject.handleOrderResponse(orderMsg)
                    }
                }
                listState = (PagingResult.Success(Unit))
                isOrderReady.value = (true)

            } catch (e: Throwable) {
                // A cancelled job returns before updateSubmitState and leaves the state to the job
                // that replaced it. The kotlinx CancellationException used by coroutines is this
                // same JVM class.
                if (e is CancellationException) return@launch
                if (isActive) {
                    listState = (PagingResult.Failure(e))
                }
            }
            updateSubmitState()
        }


    }

    /**
     * Runs only after a successful load and while isChecking is false. listState is never set to
     * Loading, so the visible list stays in place.
     */
    fun refreshCheckOrders() {
        if (listState is PagingResult.Success && !isChecking.value) {
            // The cancel comes before the empty check, so an empty slip still stops a pending
            // request.
            orderJob?.cancel()
            if (orders.isEmpty()) return
            orderJob = viewModelScope.launch {
                try {
                    if (isCombined) {
                        BettingOrderHelper.submitOrders(orders, autoOddType).getOrThrow()
                    } else {

                        val jsonObject =
                            withContext(Dispatchers.IO) {
                                BettingOrderHelper.requestOrderOdds(orders, summaryOrder)
                            }
                        val errorMsg = jsonObject.optString("errorcode")
                        if (errorMsg.isNotEmpty()) {
                            val orderMsg = jsonObject.optString("errormsg")
                            jsonObject.handleOrderResponse(orderMsg)
                        } else {
                            // A clean response clears old errors from every order.
                            orders.forEach {
                                it.updateErrorMsg("")
                            }
                        }
                    }

                    // The keyboard target is dropped if that order was unchecked or now has an
                    // error.
                    val order = selectedOrder
                    if (order != null && (!order.isChecked.value || order.errorMsg.value.isNotEmpty())) {
                        selectedOrder = null
                    }
                } catch (e: Throwable) {
                    // 刷新失败时忽略
                }
                updateSubmitState()
            }
        }
    }



    // The slip's screen names for its state and actions.
    /** True while bets are being placed. */
    val state get() = isSubmitting
    val loadState get() = listState
    /**
     * JvmName avoids a clash with the JVM getter of loadState, which would have the same
     * signature. The same applies to the renamed accessors below.
     */
    @JvmName("loadStateNow")
    fun getLoadState() = listState
    fun reload() = fetchOrders()
    fun refreshOdds() = refreshCheckOrders()

    /** Singles (each bet its own stake) or, when false, one parlay of all bets. */
    @JvmName("combinedNow")
    fun isCombined() = isCombined
    val isMultiple get() = !isCombined
    fun toggleBetMode() = toggleCombined()

    /** The stake the keyboard edits: a bet, the singles' shared stake or the parlay's. */
    @JvmName("selectedOrderNow")
    fun getSelectedOrder() = selectedOrder
    @JvmName("selectOrder")
    fun setSelectedOrder(order: BettingOrder?) { selectedOrder = order }
    /**
     * Returns its argument unchanged.
     */
    fun getOrder(order: BettingOrder) = order
    fun onSummaryAmountClick() = setSelectedOrder(summaryOrder)
    /** 2: the singles' shared stake (draftOrder) takes the keyboard. */
    fun switchAction(kind: Int) { if (kind == 2) setSelectedOrder(draftOrder) }
    /**
     * Both properties return summaryOrder.
     */
    val stakeInput get() = summaryOrder
    val singleBet get() = summaryOrder
    val bets get() = orders

    /** A bet taken off the slip (and out of the shared slip). */
    fun removeOrder(order: BettingOrder) {
        orders.remove(order)
        sharedOrders.remove(order)
        if (selectedOrder == order) selectedOrder = null
        // Below two orders the false mode is not allowed, so the slip is forced back to true.
        if (orders.size < 2 && !isCombined) isCombined = true
        fetchOrders()
        // This runs at once. The fetch started above calls updateSubmitState again when it
        // finishes.
        updateSubmitState()
    }

    /** The odds-change setting: its choices and a pick (the slip is checked again). */
    val autoOddTypes get() = oddTypes
    /**
     * Returns the current odds-change choice.
     */
    fun getOrderList() = autoOddType
    /**
     * Changing the setting re-checks the slip with the new choice.
     */
    fun selectAutoOddType(type: AutoOddType) {
        autoOddType = type
        fetchOrders()
    }

    /** The bottom panel: place the bets, then records or betting on. */
    val canPlaceBet get() = canSubmit
    val showBetResult = mutableStateOf(false)
    fun isMultiBet() = isCombined
    /**
     * Adds each order's amount as Long.
     */
    fun totalStake(): Long = orders.sumOf { it.amount }
    fun placeBet() {
        // A second tap while a submission is running is ignored.
        if (isSubmitting.value) return
        setSelectedOrder(null)
        viewModelScope.launch {
            if (isCombined) ClickBetButtonSuspend(this@BettingViewModel).run() else ClickBetButtonBalance(this@BettingViewModel).run()
            // The result view is shown only when the slip is empty after the run.
            showBetResult.value = orders.isEmpty()
        }
    }
    fun clearBets(navController: androidx.navigation.NavController) {
        orders.clear()
        // Both the screen list and the shared list are emptied, so later screens start empty.
        sharedOrders.clear()
        setSelectedOrder(null)
        updateSubmitState()
    }
    /**
     * Opens the bet records route with the share flag set to false.
     */
    fun openBetRecords(navController: androidx.navigation.NavController) = app.ui.route.Route.SettleBetRecordRoute.navigateWithShareFlag(navController, false)
    fun continueBetting(navController: androidx.navigation.NavController) {
        // Pops one entry off the back stack.
        navController.popBackStack()
    }
}
