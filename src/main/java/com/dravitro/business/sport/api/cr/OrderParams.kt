package com.dravitro.business.sport.api.cr

import com.squareup.moshi.JsonClass

/** One cell of a single-bet odds check (moreorder): play, game, option, line and the odds shown. */
@JsonClass(generateAdapter = false)
data class OneOrderParam(val wtype: String, val gid: String, val rtype: String, val con: String, val ioratio: String)

/** moreorder: checks the odds and limits of every single bet on the slip under handicap type [ior]. */
@JsonClass(generateAdapter = false)
data class MoreOrderParam(val ior: String, val orders: List<OneOrderParam>)

/** What moreorder answers for one bet, in the order of the request. */
@JsonClass(generateAdapter = false)
data class OrderResponse(
    val odds: String = "",
    val limitByOrderItem: String = "",
    val message: String = "",
    val statusText: String = "",
    val matchType: String = "",
    val halfCount: String = "",
    val minLimit: String = "",
    val maxLimit: String = "",
    val payoutRate: String = "",
)

/** One leg of a parlay odds check (order). */
@JsonClass(generateAdapter = false)
data class CollusionOrderItemParam(val gameType: String, val betType: String, val betPosition: String, val bid: String, val eventIds: String)

/** order: checks a parlay's legs; [betType] P3 (or RP3 with a match under way), [game] the ball type or MT for mixed. */
@JsonClass(generateAdapter = false)
data class CollusionOrderParam(val game: String, val betType: String, val lstOrderItem: List<CollusionOrderItemParam>)
