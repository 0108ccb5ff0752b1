/*
 * Data class of seven strings defaulting to empty and one int defaulting to 0.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteBaseConfig (
    val mainPic: String = "",
    val inviterPrizePic: String = "",
    val inviteePrizePic : String = "",
    val title: String = "",
    val ruleDesc: String = "",
    val desc: String = "",
    val sharePic: String = "",
    val actStatus: Int = 0,
)
