package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** Read and written by DalneZaGameBeanJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class DalneZaGameBean(
    val homeName: String = "",
    val homeLogo: String = "",
    val visitName: String = "",
    val visitLogo: String = "",
    val matchName: String = "",
    val matchLogo: String = "",
    val leagueId: String = "",
    val plateId: String = "",
    val matchId: String = "",
    val matchClass: String = "",
    val venueName: String = "",
    val id: String = "",
    val liveStatus: Int = 0,
)
