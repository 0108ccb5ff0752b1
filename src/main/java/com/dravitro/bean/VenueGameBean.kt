package com.dravitro.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Read and written by VenueGameBeanJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class VenueGameBean(
    val enName: String = "",
    val zhName: String = "",
    val id: Int = 0,
    val gamesCount: Int = 0,
    val sort: Int = 0,
    val isDisplay: Int = 0,
    val url: String = "",
    @Json(name = "gameType") val venuesType: VenueSType,
    val channelCode: String = "",
    val channelName: String = "",
    val displayEnName: String = "",
    val startAt: String = "",
    val endAt: String = "",
    val isDisplayMaintain: Int = 0,
    val status: Int = 0,
    val reasonRemark: String = "",
    val appIconUrlNew: String = "",
    val jumpVenueId: Int = 0,
    val venueTag: String = "",
    val hint: String = "",
    val jumpChannelCode: String = "",
    val timeDisplayed: Int = 0,
    val isAutoJump: Int = 0,
    val isUnknowEnd: Int = 0,
    val money: Double = 0.0,
    val description: String = "",
    val appIconUrl08: String = "",
    val appIconUrl07: String = "",
    val appIconUrl06: String = "",
    val appIconUrl05: String = "",
    val appIconUrl04: String = "",
    val appIconUrl03: String = "",
    val appIconUrl02: String = "",
    val appIconUrl01: String = "",
)
