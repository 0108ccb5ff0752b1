/*
 * Holds a request body that pairs a channel code with a numeric id, both required.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WelfareReceiveParam(
    val channelCode: String,
    val id: Long
)
