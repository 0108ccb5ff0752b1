package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** Read and written by NoticeBeanJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class NoticeBean(
    val id: String = "",
    val title: String = "",
    val content: String = "",
    val hurl: String = "",
    val urlText: String = "",
    val appImageUrl: String = "",
    val updatedAt: String = "",
    val topStart: String = "",
    val topEnd: String = "",
    val jumpType: Int = 0,
)
