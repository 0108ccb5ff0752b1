package com.dravitro.bean

/**
 * A home banner (advertising/queryBannerList): its images, title, and where a tap goes (a link,
 * an activity page with its id and type, or an app topic).
 */
data class BannerBean(
    val id: Int = 0,
    val title: String = "",
    val carouselTitle: String = "",
    val imageUrl: String = "",
    val url: String = "",
    val type: Int = 0,
    val jumpType: Int = 0,
    val activityId: String = "",
    val activityType: String = "",
    val appTopicLink: String = "",
)

/** A discount ad of the member's deposit page (advertising/getMyDiscountAd), by pay type. */
class MyDiscountAdBean {
    data class MybankActivityV2Bean(val id: Int = 0, val title: String = "", val imageUrl: String = "", val url: String = "")
}

/** A notice of the home marquee (advertising/queryNoticeList). */
typealias AdvertisingMessageBean = NoticeBean
