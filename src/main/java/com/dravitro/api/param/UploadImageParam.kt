/*
 * Holds the fields of an image upload and turns them into a Ktor multipart form body with three
 * parts, sent in the order sensitive, file, category; sensitive and category default to "0" and
 * "1".
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

@JsonClass(generateAdapter = true)
class UploadImageParam(
    val sensitive: String = "0",
    val file: File,
    val category: String = "1"
) {
    // Builds the multipart form body sent with the image upload request.
    fun toMultipartBody(): MultiPartFormDataContent {
        return MultiPartFormDataContent(formData {
            append("sensitive", sensitive)
            // The whole file is read into memory here, so each call rereads it and any read error
            // surfaces from this call.
            append("file", file.readBytes(), Headers.build {
                append(HttpHeaders.ContentType, "multipart/form-data")
                append(HttpHeaders.ContentDisposition, "filename=${file.name}")
            })
            append("category", category)
        })
    }
}
