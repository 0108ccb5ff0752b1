/*
 * Holds the five required string fields sent as a virtual-card insert request body.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertVirtualCardParam(
    val address: String,
    val alias: String,
    val imageCode: String,
    val phone: String,
    val protocol: String,
)
