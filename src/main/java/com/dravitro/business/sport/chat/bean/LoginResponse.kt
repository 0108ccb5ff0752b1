package com.dravitro.business.sport.chat.bean

import com.squareup.moshi.JsonClass

/**
 * The room server's answer to a Login (msgId 10001): what the member may do in the rooms (speak, post
 * pictures), their role flags, and the notice shown to them (a mute's reason).
 */
@JsonClass(generateAdapter = false)
class LoginResponse(
    val speechStatus: Int = 0,
    val speechStaff: Boolean = false,
    val upImage: Boolean = false,
    val roleLevel: Int = 0,
    val isAdmin: Boolean = false,
    val isAnchor: Boolean = false,
    val isVip: Boolean = false,
    val canChat: Boolean = true,
    val canSendImage: Boolean = false,
    val noticeContent: String = "",
    /** The VIP levels that may chat (minVip..maxVip). */
    val minVip: Int = 0,
    val maxVip: Int = Int.MAX_VALUE,
    /** The line the input bar shows in place of its hint, when the server gives one. */
    val tip: String = "",
) {
    /** Non-zero: the member is muted in the rooms (speechStatus, set again by a mute frame 10004). */
    val muteStatus: Int get() = speechStatus
}
