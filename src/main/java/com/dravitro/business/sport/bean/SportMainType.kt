package com.dravitro.business.sport.bean

/** The sportsbook's main tabs (今日, 滚球, 早盘, 串关, 冠军, 收藏, 热门); value is the tab's id. */
sealed class SportMainType(val value: String) {
    val code get() = value
    val _id get() = value

    data object Today : SportMainType("today")
    data object Running : SportMainType("running")
    data object Early : SportMainType("early")
    data object Collusion : SportMainType("collusion")
    data object Champain : SportMainType("champion")
    data object Collection : SportMainType("collection")
    data object Hot : SportMainType("hot")
}
