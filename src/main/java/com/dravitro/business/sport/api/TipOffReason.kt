/*
 * Pairs a code with a reason text, both required with no defaults.
 */
package com.dravitro.business.sport.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TipOffReason(
    val code:String,
    val reason:String,
)
