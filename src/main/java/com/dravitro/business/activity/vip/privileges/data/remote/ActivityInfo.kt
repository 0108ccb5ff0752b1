/*
 * Holds one activity record with ten Long and six String properties, all non-null. The JSON key
 * dividend_rate maps to dividendRate, and every other key matches its property name.
 */
package com.dravitro.business.activity.vip.privileges.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityInfo(
    val activitySwitch: Long,
    val activityTitle: String,
    val specialDiscount: Long,
    val advanceId: Long,
    val vipGrade: Long,
    val gameVenueIds: String,
    val cycle: Long,
    val minTransferAmount: Long,
    @Json(name = "dividend_rate") val dividendRate: Long,
    val bonusLimitAmount: Long,
    val flowRequirements: Long,
    val isDelete: Long,
    val createdAt: String,
    val createdBy: String,
    val updatedAt: String,
    val updatedBy: String
)
