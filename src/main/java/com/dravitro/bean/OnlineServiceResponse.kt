/*
 * Nine values that Moshi reads through a generated adapter; strings default to empty and ints to
 * zero when their keys are absent.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlineServiceResponse(
    val lineCode: String = "",
    val lineName: String = "",
    val url: String = "",
    val vipGrade: String = "",
    val lineChannel: Int = 0,
    val id: Int = 0,
    val ratio: Int = 0,
    val lineType: Int = 0,
    val creditLevel: Int = 0)
