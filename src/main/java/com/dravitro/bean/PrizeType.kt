package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** Read and written by PrizeTypeJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class PrizeType(
    val depositAmount: Float = 0f,
    val bonusAmount: Float = 0f,
    val flowTimes: Float = 0f,
    val bonusRatio: Float = 0f,
    val prizeTypeId: Int = 0,
)
