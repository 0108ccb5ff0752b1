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
    /** The pop-up's extra button: 1, 2 view all, 3 deposit. */
    val status: Int = 0,
) {
    // The names the announcement dialog reads: its text, how its link opens (0 in the app, 1 in the
    // browser), the link and the link's label.
    val description: String get() = content
    val type: Int get() = jumpType
    val target: String get() = hurl
    val jumpUrl: String get() = hurl
    val linkText: String get() = urlText
    val jumpParams: String get() = urlText

    /** The home marquee shows a notice by this text. */
    override fun toString(): String = content
}
