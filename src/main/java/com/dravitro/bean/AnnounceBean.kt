package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** The notice's other names: NoticeBeanJsonAdapter's and AdvertisingApi's. */
typealias NoticeBean = AnnounceBean
typealias AdvertisingMessageBean = AnnounceBean

/**
 * A notice (S:advertising/queryNoticeList), as NoticeBeanJsonAdapter reads it: the home marquee
 * shows its text, a tap opens it in the announcement dialog. [jumpType] says how its link [hurl]
 * opens (0 in the app, 1 in the browser); [status] adds a dialog button (1, 2 view all, 3 deposit).
 */
@JsonClass(generateAdapter = true)
data class AnnounceBean(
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
    val status: Int = 0,
) {
    val description: String get() = content
    val type: Int get() = jumpType
    val target: String get() = hurl
    val jumpUrl: String get() = hurl
    val linkText: String get() = urlText
    val jumpParams: String get() = urlText

    /** The marquee shows a notice by this text. */
    override fun toString(): String = content
}
