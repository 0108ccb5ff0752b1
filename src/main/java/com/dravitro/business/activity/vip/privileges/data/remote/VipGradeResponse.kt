/*
 * Describes one grade entry inside VipConfigResponse.memberGradeConfigList.
 */
package com.dravitro.business.activity.vip.privileges.data.remote

import com.squareup.moshi.JsonClass

/**
 * All twenty properties have non-null types, so none has a default, and reading an entry needs a
 * value for each one.
 */
@JsonClass(generateAdapter = true)
data class VipGradeResponse(
    val id: Int,
    val siteId: Long,
    val name: String,
    val upgradeDeposit: Long,
    val upgradeFlows: Double,
    val relegateFlows: Double,
    val upgradeBonus: Double,
    val birthCash: Double,
    val monthGift: Long,
    val dayWithdrawalCounts: Long,
    val dayWithdrawalMoney: Double,
    val isDelete: Long,
    val secondHalfMonthGift: Long,
    val weekGift: Double,
    val level: String,
    val maxRate: Double,
    val oneHalfMonthGift: Long,
    val monthGiftText: String,
    val monthGiftTkText: String,
    val explainList: List<ExplainList>
)
