package com.dravitro.bean

import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so an empty object yields zeros and "".
 */
@JsonClass(generateAdapter = true)
class VipGradeInfo(
    val gradeId: Int = 0,
    val minScore: Int = 0,
    val maxScore: Int = 0,
    val bonusRate: Int = 0,
    val discount: Float = 0f,
    val name: String = "",
)
