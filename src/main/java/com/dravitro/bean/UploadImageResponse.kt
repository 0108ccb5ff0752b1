package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** uploadImage's answer: where the image now stands. */
@JsonClass(generateAdapter = true)
class UploadImageResponse(val url: String = "")
