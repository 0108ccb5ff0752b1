/*
 * Describes one play with its option items, an optional nested SFSlist split into home and away
 * groups, and two Compose flags excluded from JSON.
 */
package com.dravitro.business.sport.bean

import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * homePlays, awayPlays and both des lists are computed once at construction, so later changes to
 * SFSlist do not update them; a pid containing uppercase H counts as home.
 */
@JsonClass(generateAdapter = true)
class HandicapPlayBean(
    val gameType: String,
    val wType: String,
    val pid: String,
    val tagName: String,
    val wTypeD: String = "",
    val list: List<HandicapItemBean>,//盘口数据
    val teamH: String,//主队
    val teamC: String,//客队
    val SFSlist: MutableList<HandicapPlayBean> = ArrayList(),
) {
    //// 主队盘口
    val homePlays = SFSlist.filter { it.pid.contains("H") }

    //// 客队盘口
    val awayPlays = SFSlist.filter { !it.pid.contains("H") }

    //// 主队盘口描述
    val homeDesList = homePlays.firstOrNull()?.list?.map { it.des }

    //// 客队盘口描述
    val awayDesList = awayPlays.firstOrNull()?.list?.map { it.des }

    //// 展开与折叠状态
    @Json(ignore = true)
    val isExpand = mutableStateOf(true)

    //// 是否显示主队
    @Json(ignore = true)
    val isShowTeamH = mutableStateOf(true)

    // 判断是否禁盘
    fun isAvailable(): Boolean {
        // An SFS play with nested plays is reported unavailable; otherwise any closed item makes
        // it unavailable, and an empty list counts as available.
        if (SFSlist.isNotEmpty() && wType == "SFS") return false
        for (beans in list) {
            if (beans.isClosed()) {
                return false
            }
        }
        return true
    }

    /** The options of this play. */
    val items get() = list

    fun showTeamH(): Boolean {
        return isShowTeamH.value
    }
}
