package com.dravitro.business.sport.api.cr

import com.squareup.moshi.JsonClass

/** getLeaguesList: the leagues of a ball type in one state (FSFT/FSFU for outrights), tag and date. */
@JsonClass(generateAdapter = false)
data class GetLeaguesListParam(
    val gameType: String,
    val showType: String,
    val rType: String,
    val date: String,
)
