/*
 * Holds bonus terms decoded from JSON: amounts, a rate, an advance id, a flow count, a cycle name
 * and game venues, all non-null.
 */
package com.dravitro.business.activity.vip.privileges.domain.model

import com.squareup.moshi.JsonClass
import app.vip.model.GameVenue

@JsonClass(generateAdapter = true)
data class BonusInfo(
    val minTransferAmount: Double,
    val dividendRate: Double,
    val advanceId: Long,
    val bonusLimitAmount: Double,
    val flowRequirements: Int,
    val cycleName: String,
    val gameVenues: List<GameVenue>
)
