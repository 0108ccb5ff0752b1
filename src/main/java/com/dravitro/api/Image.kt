package com.dravitro.api

import com.squareup.moshi.JsonClass

/** Read and written by ImageJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class Image(
    val id: Int = 0,
    val taskImgH5: String? = null,
    val taskImgH5Text: String? = null,
    val taskImgWeb: String? = null,
)
