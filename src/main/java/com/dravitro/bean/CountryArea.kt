/*
 * An area record of four strings, each defaulted when its key is absent.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryArea(
    val id: String = "",
    val areaName: String = "",
                       val areaCode: String = "",
                       val regex: String = "")
