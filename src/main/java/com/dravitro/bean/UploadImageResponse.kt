package com.dravitro.bean

/** The answer of user/upload/uploadImage: where the uploaded image can be read. */
data class UploadImageResponse(val url: String = "")
