/*
 * One page of feedback entries plus paging counters, each defaulting to empty or 0.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyFeedbackResponse(
    val list: MutableList<MyFeedbackBean> = mutableListOf(),
    val pageSize: Int = 0,
    val pageNum: Int = 0,
    val totalPage: Int = 0
)
