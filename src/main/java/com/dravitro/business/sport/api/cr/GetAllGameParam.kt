package com.dravitro.business.sport.api.cr

import com.squareup.moshi.JsonClass

/** getAllGame: the games of a ball type in one state (RB live, FT today, FU early), date and leagues. */
@JsonClass(generateAdapter = false)
data class GetAllGameParam(
    val gameType: String,
    val showType: String,
    val rType: String,
    val date: String,
    val leagueIds: String,
    val handicap: String,
)
