package com.dravitro.bean

import com.squareup.moshi.JsonClass as r_2

/**
 * token and userId are both required and have no defaults to fall back on.
 */
@r_2(generateAdapter = true)
class LoginResponse(val token: String, val userId: String)
