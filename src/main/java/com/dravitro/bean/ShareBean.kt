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
) : Serializable
