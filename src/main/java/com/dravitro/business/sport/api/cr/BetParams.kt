package com.dravitro.business.sport.api.cr

import com.squareup.moshi.JsonClass

/** One leg of a parlay bet (betting): play, option, game, line, odds shown, sport and the check's match data. */
@JsonClass(generateAdapter = false)
data class CollusionBettingItemParam(
    val wtype: String, val rtype: String, val gid: String, val con: String, val ioratio: String,
    val sportName: String, val matchType: String, val halfCount: String, val odds: Any?,
)

/** betting: one parlay of [items]; [type] the ball type (MT mixed), [mode] P3 or RP3 (live), [stake] the amount. */
@JsonClass(generateAdapter = false)
data class CollusionBettingParam(val type: String, val mode: String, val stake: String, val items: List<CollusionBettingItemParam>)

/** One single bet of morebetting: the cell (option, line, game ids, play), stake, odds-change acceptance, handicap type and odds. */
@JsonClass(generateAdapter = false)
data class OneBettingParam(
    val rtype: String, val betValue: String, val gid: String, val hgid: String, val gameId: String,
    val wtype: String, val wtypeName: String, val stake: String, val accept: String, val ior: String,
    val matchId: String, val betId: String, val ioratio: String,
)

/** morebetting: several single bets at once. */
@JsonClass(generateAdapter = false)
data class MorebettingParam(val matches: List<OneBettingParam>)

/** What morebetting answers for one bet: placed ("bet"), waiting ("delay", with its order number) or refused. */
@JsonClass(generateAdapter = false)
data class MoreBettingResult(val status: String = "", val orderNo: String = "", val errorCode: String = "", val errorMessage: String = "")

@JsonClass(generateAdapter = false)
data class MoreBettingResponse(val venueBalance: Double = 0.0, val results: List<MoreBettingResult> = emptyList())

/** One bet waiting for its confirmation (moredelay). */
@JsonClass(generateAdapter = false)
data class MoreDelayItemParam(val orderNo: String, val accept: String, val betValue: String, val betId: String, val stake: String)

@JsonClass(generateAdapter = false)
data class MoreDelayParam(val items: MutableList<MoreDelayItemParam> = ArrayList())

/** A waiting bet's state: "bet" placed, "delay" still waiting, or refused with an error. */
@JsonClass(generateAdapter = false)
data class MoreDelayResponse(val orderNo: String = "", val status: String = "", val errorCode: String = "", val errorMessage: String = "")
