package com.dravitro.bean

import com.squareup.moshi.JsonClass

/**
 * A home banner (S:advertising/queryBannerList). `type` decides what a tap does
 * (web.BannerRouter.routeBanner): 0 a link by `jumpType`, 1 an activity, 2 an in-app path.
 * The picture: the theme's own (light or dark) when set, else `imageUrl`.
 */
@JsonClass(generateAdapter = true)
data class BannerBean(
    val id: Int = 0,
    val title: String = "",
    val carouselTitle: String = "",
    val imageUrl: String = "",
    val lightImageUrl: String = "",
    val darkImageUrl: String = "",
    val type: Int = 0,
    val url: String = "",
    val jumpType: Int = 0,
    val appTopicLink: String = "",
    val activityId: Int = 0,
    val activityType: String = "",
    val sort: Int = 0,
    val status: Int = 1,
) {
    // The spellings the home templates read the pictures by.
    val image: String get() = imageUrl
    val img: String get() = imageUrl
    @get:JvmName("getImageUrlAlias")
    val ImageUrl: String get() = imageUrl
    val dayImage: String get() = lightImageUrl
    val lightImg: String get() = lightImageUrl
    val LightImage: String get() = lightImageUrl
    val nightImage: String get() = darkImageUrl
    val darkImg: String get() = darkImageUrl
    val DarkImage: String get() = darkImageUrl
}
