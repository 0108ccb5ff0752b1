package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** Read and written by MemberUpInfoJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class MemberUpInfo(
    val levelPercent: Float = 0f,
    val vipGrade: Int = 0,
    val svip: Int = 0,
    val maxVipGrade: Int = 0,
    val upNeedTotalRecord: Float = 0f,
    val needTotalRecord: Float = 0f,
    val upTotalRecord: Float = 0f,
    val upTotalRecharge: Float = 0f,
    val upNeedTotalRecharge: Float = 0f,
)
