package com.dravitro.business.activity.vip.details.data.remote.reponse

/**
 * promotion/confirmInfo: the answer to the bonus application's first step, the amount applied for,
 * the bonus it earns and the turnover it asks (as app/ui/bonus/ConfirmInfoAction shows them).
 */
data class ConfirmInfoRes(
    val applyAmount: Double = 0.0,
    val winAmount: Double = 0.0,
    val flowRequirement: Double = 0.0,
)
