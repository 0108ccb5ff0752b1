package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** Read and written by VirtualCardTypeBeanJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class VirtualCardTypeBean(
    val imgUrl: String = "",
    val type: String = "",
    val name: String = "",
)
