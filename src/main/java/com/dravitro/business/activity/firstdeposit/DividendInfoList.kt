/*
 * Index and text pair; the defaults let the adapter fill either absent JSON key.
 */
package com.dravitro.business.activity.firstdeposit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendInfoList(
    val index: Long = 0,
    val dividendInfo: String = "",
)
