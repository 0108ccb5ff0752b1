package com.dravitro.business.sport.api

import ye.r_2

/**
 * Both fields are required, and there are no defaults to fall back on.
 */
@r_2(generateAdapter = true)
class TipOffReason(
    val code:String,
    val reason:String,
)
