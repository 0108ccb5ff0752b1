/*
 * Deposit request with four strings, each defaulting to an empty string.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DepositParam(
    val payType: String = "",
    val payAmt: String = "",
    val depositName: String = "",
    val protocol: String = ""
)
