package com.dravitro.business.sport.api.cr

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dravitro.business.sport.bean.HandicapItemBean
import java.math.BigDecimal

/**
 * One bet on the slip: the odds cell picked ([handicapItemBean]), the stake typed for it and what
 * the odds check (order / moreorder) answered. The slip's summary (the parlay) is an order
 * without a cell.
 */
class BettingOrder(val handicapItemBean: HandicapItemBean = HandicapItemBean.NONE) {
    val handicapItem get() = handicapItemBean

    /** The odds the check last answered (0 until then, or when the market closed). */
    val odds = mutableStateOf(BigDecimal(0))
    val oddsState get() = odds
    fun currentOdds(): BigDecimal = odds.value

    /** Set when the odds moved in a way the odds-change setting does not accept. */
    val oddsChanged = mutableStateOf(false)
    val isChecked = mutableStateOf(true)
    val isAvailable = mutableStateOf(true)
    val isLoading = mutableStateOf(true)
    val errorMsg = mutableStateOf("")
    val statusText = mutableStateOf("")
    var matchType = ""
    var halfCount = ""

    /** The stake limits of this bet (whole currency units) and the payout rate the check gave. */
    val minLimit = mutableStateOf(0L)
    val maxLimit = mutableStateOf(0L)
    val minLimitState get() = minLimit
    val maxLimitState get() = maxLimit
    val limitByOrderItem = mutableStateOf<Double?>(null)
    val payoutRate = mutableStateOf(0.0)

    /** The parlay check's extras: line, strong side, credit and stake limits, win ratio. */
    var strong = ""
    var ratio = ""
    var concede = ""
    val maxCredit = mutableStateOf(0.0)
    val minGold = mutableStateOf(0L)
    val maxGold = mutableStateOf(0L)
    val winRatio = mutableStateOf(0.0)

    /** When the match starts (ms); a match under way makes a parlay a live one. */
    val startTime: Long get() = runCatching { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).parse(handicapItemBean.datetime)?.time }.getOrNull() ?: Long.MAX_VALUE

    /** The stake as typed (digits only). */
    val amountState = mutableStateOf("")
    val stakeState get() = amountState
    var amount: String
        get() = amountState.value
        set(value) { amountState.value = value }

    fun stakeAmount(): Long = amount.toLongOrNull() ?: 0L
    fun getStake(): Long = stakeAmount()
    fun setStake(value: Long) { amount = if (value <= 0) "" else value.toString() }
    fun minStake(): Long = if (minLimit.value > 0) minLimit.value else minGold.value
    fun maxStake(): Long = if (maxLimit.value > 0) maxLimit.value else maxGold.value
    fun getMinStake() = minStake()
    fun getMaxStake() = maxStake()

    fun appendAmountDigit(digit: Int) { if (amount.isNotEmpty() || digit != 0) setStake((amount + digit).toLongOrNull()?.let { capped(it) } ?: stakeAmount()) }
    fun deleteAmountDigit() { amount = amount.dropLast(1) }
    fun addAmount(value: Int) = setStake(capped(stakeAmount() + value))
    fun doubleAmount() = setStake(capped(stakeAmount() * 2))
    fun setMaxAmount() = setStake(maxStake())
    fun setMinAmount() = setStake(minStake())
    private fun capped(value: Long) = if (maxStake() > 0) value.coerceAtMost(maxStake()) else value

    /** What the stake wins at the current odds (odds include the stake). */
    fun winAmount(): BigDecimal = currentOdds().multiply(BigDecimal(stakeAmount())).subtract(BigDecimal(stakeAmount())).max(BigDecimal(0))

    fun updateErrorMsg(message: String) { errorMsg.value = message }
    fun setErrorMessage(message: String) = updateErrorMsg(message)
    fun setOrderDisplayMessage(message: String) = updateErrorMsg(message)
}
