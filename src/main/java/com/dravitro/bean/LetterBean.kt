package com.dravitro.bean

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.Serializable

/**
 * A letter of the member's inbox or a notice shown as one (type 3): texts, image, link and where a
 * tap jumps, whether it is pinned ([isTop]) and read ([state] 1); [selected] is the edit mode's
 * check mark. Serializable, so a page can hand it to the next (the states are not carried).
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
    @JvmField val msgType: Int = 0,
    @JvmField val brType: Int = 0,
) : Serializable {
    @Transient
    private var selectedState: MutableState<Boolean>? = null
    val selected: MutableState<Boolean>
        get() = selectedState ?: mutableStateOf(false).also { selectedState = it }

    /** Read, as state the list and the detail page follow. */
    @Transient
    private var readStateValue: MutableState<Boolean>? = null
    val readState: MutableState<Boolean>
        get() = readStateValue ?: mutableStateOf(state == 1).also { readStateValue = it }

    var read: Boolean
        get() = readState.value
        set(value) { readState.value = value }

    /** The server's read flag (1 read). */
    val readFlag: Int get() = state
    val top: Int get() = isTop
    val checked: Boolean get() = selected.value
    val attachment: String get() = cimgpath

    /** The list kind (brType) the letter belongs to. */
    val category: Category get() = Category(brType)

    class Category(val id: Int)

    val link: String get() = burl
    val imageUrl: String get() = cimgpath
    val time: String get() = createTime
    val route: String get() = jumpUrl

    fun isRead() = read
    fun isSelected() = selected.value
    fun isChecked() = selected.value
}
