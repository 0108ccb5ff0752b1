package com.dravitro.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Read and written by VenueGameBeanJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class VenueGameBean(
    val enName: String = "",
    val zhName: String = "",
    val id: Int = 0,
    val gamesCount: Int = 0,
    val sort: Int = 0,
    val isDisplay: Int = 0,
    val url: String = "",
    @Json(name = "gameType") val venuesType: VenueSType = VenueSType.TY,
    val channelCode: String = "",
    val channelName: String = "",
    val displayEnName: String = "",
    val startAt: String = "",
    val endAt: String = "",
    val isDisplayMaintain: Int = 0,
    val status: Int = 0,
    val reasonRemark: String = "",
    val appIconUrlNew: String = "",
    val jumpVenueId: Int = 0,
    val venueTag: String = "",
    val hint: String = "",
    val jumpChannelCode: String = "",
    val timeDisplayed: Int = 0,
    val isAutoJump: Int = 0,
    val isUnknowEnd: Int = 0,
    val money: Double = 0.0,
    val description: String = "",
    val appIconUrl08: String = "",
    val appIconUrl07: String = "",
    val appIconUrl06: String = "",
    val appIconUrl05: String = "",
    val appIconUrl04: String = "",
    val appIconUrl03: String = "",
    val appIconUrl02: String = "",
    val appIconUrl01: String = "",
) : java.io.Serializable {
    /** The member's balance in this venue (transfer page), fetched apart from the list. */
    @Transient var balance: Double = 0.0
    /** The transfer page's names: the venue code ("-1000" is the central wallet) and its name. */
    val venueId: String get() = enName
    val gameId: String get() = enName
    val gameName: String get() = zhName
    // The names the lobby's venue cards read these fields by.
    val code: String get() = enName
    val name: String get() = zhName
    val title: String get() = zhName
    val type: VenueSType get() = venuesType
    val sType: VenueSType get() = venuesType
    val venueType: VenueSType get() = venuesType
    val maintainTip: String get() = reasonRemark
    val maintainStartTime: String get() = startAt
    val maintainEndTime: String get() = endAt
    /** 1: the maintenance window's times are shown. */
    val maintainTimeType: Int get() = timeDisplayed
    /** "1" marks an official partner venue. */
    val official: String get() = venueTag
    val officialFlag: String get() = venueTag
    /** The card's big number (money) and the label after it (hint), and its description line. */
    val count: Double get() = money
    val headline: Double get() = money
    val amount: Double get() = money
    val unit: String get() = hint
    val subHeadline: String get() = hint
    val amountLabel: String get() = hint
    val desc: String get() = description
    val intro: String get() = description
    val subtitle: String get() = description
    val subTitle: String get() = description
    // Pictures: 01 logo (02 its English one), 03 background, 04 default background, 05-08 the card sizes.
    val logo: String get() = appIconUrl01
    val logoImage: String get() = appIconUrl01
    val logoZh: String get() = appIconUrl01
    val logoEn: String get() = appIconUrl02.ifEmpty { appIconUrl01 }
    val bgImage: String get() = appIconUrl03
    val backgroundImage: String get() = appIconUrl03
    val cardImage: String get() = appIconUrl03
    val nameImage: String get() = appIconUrl03
    val nameImageDefault: String get() = appIconUrl04
    val wideImage: String get() = appIconUrl05
    val tallImage: String get() = appIconUrl06
    val smallImage: String get() = appIconUrl07
    val iconImage: String get() = appIconUrl08.ifEmpty { appIconUrlNew }
    val icon: String get() = appIconUrl08.ifEmpty { appIconUrlNew }
}
