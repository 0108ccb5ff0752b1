package com.dravitro.bean

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.JsonClass

/** Read and written by EGameBeanJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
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
    /** Whether the member keeps this game as a favourite (isCollect 1); the collect button flips it. */
    @Transient
    val collected: MutableState<Boolean> = mutableStateOf(isCollect == 1)

    // The names the game list shows them by: sysStatus 2 is maintenance, tagName holds the tags
    // ("2" hot, "3" new), remark the label, timeDisplayed 1 shows the maintenance times.
    val name: String get() = zhName
    val imgUrl: String get() = h5Url
    val status: Int get() = sysStatus
    val tags: String get() = tagName
    val label: String get() = remark
    val showTime: Int get() = timeDisplayed
    val startTime: String get() = startAt
    val endTime: String get() = endAt
}
