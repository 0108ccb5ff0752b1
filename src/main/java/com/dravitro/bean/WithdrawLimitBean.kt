/*
 * Withdrawal limits read from JSON, with amounts kept as strings and defaults of empty string or
 * zero.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawLimitBean constructor(
    val maxAmount: String = "",
    val minAmount: String = "",
    val surplusAmount: String = "",
    val surplusCount: Int = 0,
)
