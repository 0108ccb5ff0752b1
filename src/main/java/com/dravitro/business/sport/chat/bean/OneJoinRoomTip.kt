package com.dravitro.business.sport.chat.bean

import com.squareup.moshi.JsonClass

/** The tip a room shows when a member joins it (a VIP's entrance): its text, who, their VIP level and effect. */
@JsonClass(generateAdapter = true)
class OneJoinRoomTip(
    val msg: String = "",
    val nickname: String = "",
    val vip: Int = 0,
    val effectStatus: Int = 0,
    val category: Int = 0,
)
