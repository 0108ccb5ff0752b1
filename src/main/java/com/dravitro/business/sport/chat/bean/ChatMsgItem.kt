package com.dravitro.business.sport.chat.bean

import com.dravitro.business.sport.chat.vm.ShareOrder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One message of a match room as the socket and the history deliver it: who sent it (senderType,
 * senderId, senderName, nickname, avatar, VIP level), its type (2 with subType 2: a big bet) and text,
 * a shared bet slip when it shares one, and the message it quotes.
 */
@JsonClass(generateAdapter = false)
class ChatMsgItem(
    val id: String = "",
    val type: Int = 0,
    val subType: Int = 0,
    val senderType: Int = 0,
    val senderId: String = "",
    val senderName: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val vipLevel: Int = 0,
    val content: String = "",
    val time: Long = 0,
    val shareOrder: ShareOrder? = null,
    val quote: ChatMsgItem? = null,
) {
    /** Whether the list draws the sender's header over it (not for a run of one sender's texts). */
    @Json(ignore = true)
    var showHeader: Boolean = true

    /** The history's name for the same: whether the avatar shows. */
    @Json(ignore = true)
    var showAvatar: Boolean = true

    /** The history pages' name for the id (the earliest shown one starts the next older page). */
    val msgId: String get() = id
    val userType: Int get() = senderType
    fun senderId(): String = senderId
    fun senderName(): String = senderName

    /** When it was sent, as the header shows it (HH:mm). */
    fun timeText(): String = java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA).format(java.util.Date(time))
}
