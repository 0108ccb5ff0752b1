package com.dravitro.bean

import com.squareup.moshi.JsonClass

/**
 * A hot match of the home pop-up and strip (queryHotGameDialog): the venue that runs it, and for
 * the in-house sportsbook (venue "CRTY") the match it opens.
 */
@JsonClass(generateAdapter = true)
data class HomeHotGameBean(
    val venue: String = "",
    val zhName: String = "",
    val imgUrl: String = "",
    val gameId: String = "",
    val gameType: String = "",
    val league: String = "",
    val leagueId: String = "",
    val teamH: String = "",
    val teamC: String = "",
    val homeCourtIcon: String = "",
    val awayGroundIcon: String = "",
    val gameStartTime: String = "",
)
