package com.dravitro.business.sport.api.cr

import com.squareup.moshi.JsonClass

/** getGameData: one match with all its plays, by ball type and game id. */
@JsonClass(generateAdapter = false)
data class GetGameDataParam(val gameType: String, val gameId: String, val vendorId: String = "")

/** getSportLiveText: the live-text page of a match. */
@JsonClass(generateAdapter = false)
data class GetSportLiveTextParam(val gameType: String, val gameId: String)

/** getVideoURL: the live video stream of a match. */
@JsonClass(generateAdapter = false)
data class GetVideoURLParam(val gameType: String, val gameKey: String, val vendorId: String)
