package com.dravitro.bean

import java.io.Serializable

/**
 * What the share dialog shows: a card with [title], [desc] and [imageUrl], and a QR code of [url].
 * The dialog shows only while [isShow] is true.
 */
data class ShareBean @JvmOverloads constructor(
    val title: String = "",
    val desc: String = "",
    val imageUrl: String = "",
    val url: String = "",
    val isShow: Boolean = false,
    val shareStr: String = "",
    val openInBrowser: Boolean = false,
    val activeType: Int = 0,
) : Serializable {
    /** An activity's share card: no picture, the page's own link. */
    constructor(title: String, desc: String, isShow: Boolean, activeType: Int, url: String) :
        this(title, desc, "", url, isShow, activeType = activeType)
}
