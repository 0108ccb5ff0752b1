package com.dravitro.bean

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.Json

/**
 * A letter of the member's inbox or a notice shown as one (type 3): texts, image, link and where a
 * tap jumps, whether it is pinned ([isTop]) and read ([state] 1); [selected] is the edit mode's
 * check mark.
 */
data class LetterBean(
    @JvmField val id: String = "",
    @JvmField val type: Int = 0,
    val title: String = "",
    val content: String = "",
    val burl: String = "",
    val cimgpath: String = "",
    val createTime: String = "",
    val updateTime: String = "",
    val state: Int = 0,
    @JvmField val status: Int = 0,
    val hasTop: Int = 0,
    val isTop: Int = 0,
    @JvmField val jumpType: Int = 0,
    @JvmField val jumpUrl: String = "",
    @JvmField val jumpTitle: String = "",
    val linkText: String = "",
) {
    @Json(ignore = true)
    val selected: MutableState<Boolean> = mutableStateOf(false)

    @Json(ignore = true)
    var read: Boolean = state == 1

    val link: String get() = burl
    val imageUrl: String get() = cimgpath
    val time: String get() = createTime
    val route: String get() = jumpUrl

    fun isRead() = read
    fun isSelected() = selected.value
    fun isChecked() = selected.value
}
