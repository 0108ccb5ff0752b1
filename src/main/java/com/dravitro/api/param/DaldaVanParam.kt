/*
 * Request body holding one integer, withLockMoney, which defaults to 1.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DaldaVanParam(
    val withLockMoney: Int = 1
)
