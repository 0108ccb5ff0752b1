/*
 * Request body holding one required integer array, locationList, for serialization.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MyDiscountAdParam(
        val locationList: Array<Int>
)
