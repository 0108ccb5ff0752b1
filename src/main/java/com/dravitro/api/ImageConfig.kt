package com.dravitro.api

import com.squareup.moshi.JsonClass

/** Read and written by ImageConfigJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class ImageConfig(
    val webNotSignUrl: String? = null,
    val webCanSignUrl: String? = null,
    val webAlreadySignUrl: String? = null,
    val mobileNotSignUrl: String? = null,
    val mobileCanSignUrl: String? = null,
    val mobileAlreadySignUrl: String? = null,
)
