package com.dravitro.bean

import com.squareup.moshi.JsonClass

/**
 * All three fields lack defaults, so each must always be supplied to the constructor.
 */
@JsonClass(generateAdapter = true)
data class WithdraResultBean constructor(
    val billNo: String,
    val siteId: Int,
    val usdt: Map<String, @JvmSuppressWildcards Any>,
)
