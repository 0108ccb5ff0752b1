package com.dravitro.bean

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One game of a venue's game list. [sysStatus] 2 is maintenance, [isCollect] 1 a favourite,
 * [tagName] holds the tags ("2" hot, "3" new).
 */
data class EGameBean(
    val id: Int = 0,
    val venueId: Int = 0,
    val sysStatus: Int = 0,
    val interest: Int = 0,
    val sort: Int = 0,
    val isUnknowEnd: Int = 0,
    val isCollect: Int = 0,
    val isDisplay: Int = 0,
    val adminStatus: Int = 0,
    val timeDisplayed: Int = 0,
    val enName: String = "",
    val zhName: String = "",
    val code: String = "",
    val venueType: String = "",
    val displayType: String = "",
    val h5Url: String = "",
    val startAt: String = "",
    val endAt: String = "",
    val remark: String = "",
    val venueCateName: String = "",
    val tagName: String = "",
) {
    /** Whether the member keeps this game as a favourite; the list's collect button flips it. */
    val collected: MutableState<Boolean> = mutableStateOf(isCollect == 1)

    val name: String get() = zhName
    val imgUrl: String get() = h5Url
    val status: Int get() = sysStatus
    val tags: String get() = tagName
    val label: String get() = remark
    val showTime: Int get() = timeDisplayed
    val startTime: String get() = startAt
    val endTime: String get() = endAt
}
