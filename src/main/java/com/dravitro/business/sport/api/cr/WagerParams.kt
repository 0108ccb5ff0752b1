package com.dravitro.business.sport.api.cr

import com.squareup.moshi.JsonClass

/** MemWager: the member's sport bets between two times, settled ("1") or not ("0"), a page of them. */
@JsonClass(generateAdapter = false)
data class MemWagerParam(val startTime: String, val endTime: String, val status: String, val pageNum: String)

/** getCashoutAmount: what a bet could be cashed out for now. */
@JsonClass(generateAdapter = false)
data class CashoutAmountParam(val betId: String)

/** cashout: a bet (id, order id) cashed out at [cashoutGold] against its stake [gold]. */
@JsonClass(generateAdapter = false)
data class CashoutParam(val id: String, val orderId: String, val gold: String, val cashoutGold: String)

/** cashout's answer: state "Y" when done, with the cash-out's id. */
@JsonClass(generateAdapter = false)
data class CashoutResult(val state: String = "", val cashoutId: String = "")

/** One leg of a settled parlay. */
@JsonClass(generateAdapter = false)
data class SettleParlayItem(
    val matchId: String = "", val marketId: String = "", val playType: String = "", val optionName: String = "",
    val sportType: String = "", val leagueName: String = "", val marketName: String = "", val odds: String = "",
    val homeTeam: String = "", val awayTeam: String = "", val handicap: String = "", val period: String = "",
    val score: String = "", val startTime: String = "", val optionId: String = "", val result: String = "",
    val matchDate: String = "", val matchTime: String = "", val betTypeName: String = "",
)
