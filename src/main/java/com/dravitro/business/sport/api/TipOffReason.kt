package com.dravitro.business.sport.api

import com.squareup.moshi.JsonClass as r_2

/**
 * Both fields are required, and there are no defaults to fall back on.
 */
@r_2(generateAdapter = true)
class TipOffReason(
    val code:String,
    val reason:String,
)
