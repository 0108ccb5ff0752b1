/*
 * Request data pairing a body with a token defaulting to AppPrefs.token2.
 */
package com.dravitro.business.sport.chat.vm

import app.userdata.AppPrefs
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Login(
    val token: String = AppPrefs.token2,
    val body: String,
)
