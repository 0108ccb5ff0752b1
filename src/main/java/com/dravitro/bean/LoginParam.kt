/*
 * Login request body; name, password, kaptchcate and version must be supplied, while the other
 * fields default to 0 or an empty string.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginParam(
    val name: String,
    val password: String,
    val kaptchcate: Int,
    val isAgent: Int = 0,
    val code: String = "",
    val sendCodeNum: String = "",
    val codeId: String = "",
    val authCode: String = "",
    val flag: Int = 0,
    val agentVerify: String = "",
    val version: String,
)
