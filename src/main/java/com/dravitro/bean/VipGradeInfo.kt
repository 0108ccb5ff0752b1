/*
 * Holds one VIP grade's score range, rates and name, each defaulting to zero or empty. Its
 * read-only aliases return the same stored values under other names.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VipGradeInfo(
    val gradeId: Int = 0,
    val minScore: Int = 0,
    val maxScore: Int = 0,
    val bonusRate: Int = 0,
    val discount: Float = 0f,
    val name: String = "",
) {
    // The JSON names VipGradeInfoJsonAdapter writes.
    val id get() = gradeId
    val weekGift get() = minScore
    val upgradeBonus get() = maxScore
    val birthCash get() = bonusRate
    val maxRate get() = discount
}
