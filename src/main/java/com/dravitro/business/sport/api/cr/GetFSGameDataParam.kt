package com.dravitro.business.sport.api.cr

import com.squareup.moshi.JsonClass

/** getFSGameData: the outright markets of one league of a ball type. */
@JsonClass(generateAdapter = false)
data class GetFSGameDataParam(val gameType: String, val leagueId: String)
