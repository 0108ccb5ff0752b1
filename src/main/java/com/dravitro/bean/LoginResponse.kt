/*
 * Login result that carries a token and a user id, both required strings.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginResponse(val token: String, val userId: String)
