/*
 * Request body whose single isPop flag defaults to 1 when unspecified.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MemberInfoParam(
    val isPop: Int = 1
)
