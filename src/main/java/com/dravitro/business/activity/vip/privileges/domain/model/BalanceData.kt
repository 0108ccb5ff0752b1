package com.dravitro.business.activity.vip.privileges.domain.model

import com.squareup.moshi.JsonClass

/**
 * 账户余额信息
 */
@JsonClass(generateAdapter = true)
data class BalanceData(
    val centerWalletBalance: String,
    val lockedWalletBalance: String,
    val usdtWalletBalance: String,
    val lockedUsdtWalletBalance: String,
    val centerWelfareBalance: String
)
