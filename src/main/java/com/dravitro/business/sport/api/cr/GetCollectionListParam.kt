package com.dravitro.business.sport.api.cr

import com.squareup.moshi.JsonClass

/** The member's favourite matches of a ball type. */
@JsonClass(generateAdapter = false)
data class GetCollectionListParam(val gameType: String)
