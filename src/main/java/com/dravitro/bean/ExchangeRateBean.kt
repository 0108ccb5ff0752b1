/*
 * Holds buy and sell price strings, both having default values.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeRateBean(
    val buyPrice: String = "",
    val sellPrice: String = "",
) {

}
