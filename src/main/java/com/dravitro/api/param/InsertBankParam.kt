/*
 * Bank-card binding request: six required strings plus an integer bankType, none defaulted.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertBankParam(
    val address: String,
    val cardNum: String,
    val code: String,
    val phone: String,
    val phoneCode: String,
    val realName: String,
    val bankType: Int
)
