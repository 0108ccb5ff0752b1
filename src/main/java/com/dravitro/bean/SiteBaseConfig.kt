package com.dravitro.bean

/** The site's base settings in preInfo: its contact entries and the download/landing link. */
data class SiteBaseConfig(
    @JvmField val contactList: List<BaseInfo> = emptyList(),
    @JvmField val link: String = "",
    /** The join-us (合营) page address. */
    @JvmField val joinLink: String = "",
)

/**
 * One contact entry (type 1 e-mail, 4 and 5 feedback channels), ordered by [sort]; [copyText] is
 * what a tap copies.
 */
data class BaseInfo(
    val type: Int = 0,
    val sort: String = "0",
    val title: String = "",
    val icon: String = "",
    val content: String = "",
    @JvmField val url: String = "",
) {
    val copyText: String get() = content
}
