/*
 * Carries a paged chat-history query: body, rid and seq are required, token is read from
 * AppPrefs.token2 whenever omitted, and paging defaults to page 1 of 15.
 */
package com.dravitro.business.sport.api

import app.userdata.AppPrefs
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatHistoryParam(
    val token: String = AppPrefs.token2,
    val body: String,
    val rid: String,
    val seq: String,
    val beginTime: String = "",
    val endTime: String = "",
    val pageNum: Int = 1,
    val pageSize: Int = 15,

    val category: Int = 0,
    val categoryType: Int = 0
)
