/*
 * Six whole-number rule settings, each defaulting to zero so any absent JSON key still yields an
 * object.
 */
package com.dravitro.business.activity.firstdeposit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendRule(
    val activityMoney: Long = 0,
    val donationMaxMoney: Long = 0,
    val donationRatio: Long = 0,
    val flowRequirements: Long = 0,
    val handselType: Long = 0,
    val handselAmount: Long = 0,
)
