/*
 * Immutable record of one configuration rule; all fourteen fields are required and none has a
 * default, so the adapter needs every key present and non-null.
 */
package com.dravitro.business.activity.vip.privileges.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigRule(
    val id: Long,
    val advanceId: Long,
    val vipGrade: Long,
    val gameVenueIds: String,
    val cycle: Long,
    val cycleName: String,
    val minTransferAmount: Double,
    val dividendRate: Double,
    val bonusLimitAmount: Double,
    val flowRequirements: Int,
    val isDelete: Long,
    val createdAt: String,
    val updatedAt: String,
    val gameVenueVos: List<GameVenueVo>
)
