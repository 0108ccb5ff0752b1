/*
 * Thirteen fields, each with a default: status and showType start at 1, the other numbers at 0,
 * and every string, the times included, is empty.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdBean(
    val id: Int = 0,
    val position: Int = 0,
    val status: Int = 1,
    val sort: Int = 0,
    val showType: Int = 1,
    val clickable: Int = 0,
    val code: String = "",
    val title: String = "",
    val remark: String = "",
    val linkUrl: String = "",
    val imageUrl: String = "",
    val endTime: String = "",
    val startTime: String = ""
)
