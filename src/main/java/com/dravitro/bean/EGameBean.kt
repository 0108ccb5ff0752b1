package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** Read and written by EGameBeanJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class EGameBean(
    val id: Int = 0,
    val venueId: Int = 0,
    val sysStatus: Int = 0,
    val interest: Int = 0,
    val sort: Int = 0,
    val isUnknowEnd: Int = 0,
    val isCollect: Int = 0,
    val isDisplay: Int = 0,
    val adminStatus: Int = 0,
    val timeDisplayed: Int = 0,
    val enName: String = "",
    val zhName: String = "",
    val code: String = "",
    val venueType: String = "",
    val displayType: String = "",
    val h5Url: String = "",
    val startAt: String = "",
    val endAt: String = "",
    val remark: String = "",
    val venueCateName: String = "",
    val tagName: String = "",
)
