/*
 * Holds the venue and game code for a launch request, with two flags defaulting to false.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VenueLaunchParam(
    val enName: String,
    val gameCode: String,
    val isPreload: Boolean = false,
    val isActivity: Boolean = false
)
