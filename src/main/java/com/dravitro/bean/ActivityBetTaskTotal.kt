/*
 * Holds three required float sums with no defaults.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityBetTaskTotal(
    val friendBetSum: Float,
    val alreadyRebateSum: Float,
    val needRebateSum: Float
)
