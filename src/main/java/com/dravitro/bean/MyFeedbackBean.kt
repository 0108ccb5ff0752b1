/*
 * Holds one feedback entry decoded by Moshi; every constructor parameter has a default, so keys
 * missing from the payload become 0 or an empty string.
 */
package com.dravitro.bean

import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * haveRead is excluded from JSON and starts false only when isRead is 0 and isReply is 1; for
 * example, isRead 0 with isReply 0 gives true.
 */
@JsonClass(generateAdapter = true)
class MyFeedbackBean(
    val isRead: Int = 0,
    val isReply: Int = 0,
    val id: Int = 0,
    val category: Int = 0,
    var iconUrl: String = "",
    var title: String = "",
    val description: String = "",
    val content: String = "",
    val createdAt: String = "",
    val picUrls: String = "",
    val picUrl1: String = "",
    val picUrl2: String = "",
    val picUrl3: String = "",
    val feedbackContent: String = "",
    val status: Int = 0,
){
    //自定义客户端状态
    @Json(ignore = true)
    val haveRead = mutableStateOf(isRead != 0 || isReply != 1)
}
