/*
 * Request body with five fields, none of which has a default value.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerifyCodeParam(
    val kType: Int,
    val email: String,
    val name: String,
    val phone: String,
    val password: String
)
