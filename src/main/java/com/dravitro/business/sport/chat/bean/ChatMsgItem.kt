package com.dravitro.business.sport.chat.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One message of a match room as the socket and the history deliver it: who sent it (userType, userId,
 * nickname, avatar, VIP level), its type (2 with subType 2: a big bet) and text, and a shared bet slip when
 * it shares one.
 */
@JsonClass(generateAdapter = false)
class ChatMsgItem(
    val id: String = "",
    val msgId: Int = 0,
    val type: Int = 0,
    val subType: Int = 0,
    val userType: Int = 0,
    val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val vipLevel: Int = 0,
    val content: String = "",
    val createTime: String = "",
    val shareOrder: Map<String, Any?>? = null,
) {
    /** Whether the list draws the sender's header over it (not for a run of one sender's texts). */
    @Json(ignore = true)
    var showHeader: Boolean = true

    fun senderId(): String = userId
}
