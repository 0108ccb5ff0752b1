package com.dravitro.business.sport.api.cr

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dravitro.business.sport.bean.HandicapItemBean
import java.math.BigDecimal

/** A stake limit kept as state; read as `limit()` or in text as its number. */
class LimitState(initial: Long) : MutableState<Long> by mutableStateOf(initial) {
    operator fun invoke(): Long = value
    override fun toString() = value.toString()
}

/** Odds kept as state; compared, formatted and multiplied as the number they hold. */
class OddsState(initial: BigDecimal) : Number(), MutableState<BigDecimal> by mutableStateOf(initial), Comparable<BigDecimal> {
    override fun compareTo(other: BigDecimal) = value.compareTo(other)
    override fun toDouble() = value.toDouble()
    override fun toFloat() = value.toFloat()
    override fun toLong() = value.toLong()
    override fun toInt() = value.toInt()
    override fun toShort() = value.toShort()
    override fun toByte() = value.toByte()
    override fun toString(): String = value.stripTrailingZeros().toPlainString()
}

/**
 * One bet on the slip: the odds cell picked ([handicapItemBean]), the stake typed for it (whole
 * currency units) and what the odds check (order / moreorder) answered. The slip's parlay summary
 * and the singles' shared stake are orders without a cell.
 */
class BettingOrder(val handicapItemBean: HandicapItemBean = HandicapItemBean.NONE) {
    val handicapItem get() = handicapItemBean

    /** The odds the check last answered (0 until then, or when the market closed). */
    val odds = OddsState(BigDecimal(0))
    val oddsState get() = odds
    fun currentOdds(): BigDecimal = odds.value
    fun getOddsValue(): BigDecimal = odds.value

    /** Set when the odds moved in a way the odds-change setting does not accept. */
    val oddsChanged = mutableStateOf(false)
    /** What replaces the odds figure after such a move, and the link to accept better odds. */
    val oddsTip = mutableStateOf("")
    val autoAcceptVisible = mutableStateOf(false)
    var maxOdd = 0f
    var minOdd = 0f

    val isChecked = mutableStateOf(true)
    val isAvailable = mutableStateOf(true)
    val isLoading = mutableStateOf(true)
    val inputFocused = mutableStateOf(true)
    val errorMsg = mutableStateOf("")
    val statusText = mutableStateOf("")
    var matchType = ""
    var halfCount = ""

    /** The order number of a bet waiting for its delayed confirmation. */
    var orderNo = ""

    /** The stake limits of this bet and the payout rate the check gave. */
    val minLimit = LimitState(0L)
    val maxLimit = LimitState(0L)
    val minLimitState get() = minLimit
    val maxLimitState get() = maxLimit
    val limitByOrderItem = mutableStateOf<Double?>(null)
    val payoutRate = mutableStateOf(0.0)

    /** The parlay check's extras: line, strong side, credit and stake limits, win ratio. */
    var strong = ""
    var ratio = ""
    var concede = ""
    val maxCredit = mutableStateOf(0.0)
    /** The parlay check's gold_gmin / gold_gmax: the same limits the slip reads. */
    val minGold get() = minLimit
    val maxGold get() = maxLimit
    val winRatio = mutableStateOf(0.0)

    /** The match, the cell and the sport as the bet requests name them. */
    val matchId get() = handicapItemBean.gameId
    val betId get() = handicapItemBean.hgid
    val sportName get() = handicapItemBean.gameType

    /** When the match starts (ms); a match under way makes a parlay a live one. */
    val startTime: Long
        get() = runCatching { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).parse(handicapItemBean.datetime)?.time }.getOrNull() ?: Long.MAX_VALUE
    val eventTime get() = startTime

    /** The stake. */
    val amountState = mutableStateOf(0L)
    val stakeState get() = amountState
    var amount: Long
        get() = amountState.value
        set(value) { amountState.value = value.coerceAtLeast(0L) }
    fun amount(): Long = amount
    var betAmount: Long
        get() = amount
        set(value) { amount = value }
    fun stakeAmount(): Long = amount
    fun getStake(): Long = amount
    @JvmName("amountNow")
    fun getAmount(): Long = amount
    fun setStake(value: Long) { amount = value }

    fun minStake(): Long = minLimit.value
    fun maxStake(): Long = maxLimit.value
    fun getMinStake() = minStake()
    fun getMaxStake() = maxStake()
    val minBetAmount get() = minStake()
    val maxBetAmount get() = maxStake()

    fun appendAmountDigit(digit: Int) = setStake(capped(amount * 10 + digit))
    fun deleteAmountDigit() = setStake(amount / 10)
    fun addAmount(value: Int) = setStake(capped(amount + value))
    fun doubleAmount() = setStake(capped(amount * 2))
    fun setMaxAmount() = setStake(maxStake())
    fun setMinAmount() = setStake(minStake())
    private fun capped(value: Long) = if (maxStake() > 0) value.coerceAtMost(maxStake()) else value

    /** What the stake returns at the current odds (the stake included). */
    fun winAmount(): BigDecimal = currentOdds().multiply(BigDecimal(amount))

    /** The check's or the placing's refusal (odds moved, market closed); the card shows it in the odds' place. */
    fun updateErrorMsg(message: String) {
        errorMsg.value = message
        oddsTip.value = message
    }
    fun setErrorMessage(message: String) = updateErrorMsg(message)
    fun setOrderDisplayMessage(message: String) = updateErrorMsg(message)
}
