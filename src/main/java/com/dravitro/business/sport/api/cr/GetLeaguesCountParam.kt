package com.dravitro.business.sport.api.cr

import com.squareup.moshi.JsonClass

/** getLeaguesCount: the ball types with their league counts ("" for all dates). */
@JsonClass(generateAdapter = false)
data class GetLeaguesCountParam(val date: String)
