package com.dravitro.business.activity.alsarex

/**
 * The full-amount gift activity (act/api/v1/activityTopGift/list): its banner, rules, share link,
 * the turnover and first-deposit gift lists and whether each exchange is open
 * (status 0 expired, 1 open, 2 not started).
 */
data class AlsaRexData(
    @JvmField val activityId: Long = 0,
    @JvmField val banner: String = "",
    @JvmField val rules: String = "",
    @JvmField val shareUrl: String = "",
    @JvmField val validBetStatus: Long = 1,
    @JvmField val firstDepositStatus: Long = 1,
    @JvmField val turnoverGifts: List<GiftItem> = emptyList(),
    @JvmField val depositGifts: List<GiftItem> = emptyList(),
)

/**
 * One gift: the bonus it pays ([amount], shown as [bonusAmount]), where it is paid
 * ([walletType] 1 central wallet, else a venue wallet), whether it asks for a second
 * confirmation ([confirmRequired] 1, with [title] and [content]) and its threshold in [tabList].
 */
data class GiftItem(
    @JvmField val id: Long = 0,
    @JvmField val name: String = "",
    @JvmField val imageUrl: String? = null,
    @JvmField val amount: Double = 0.0,
    @JvmField val walletType: Long = 1,
    @JvmField val confirmRequired: Long = 0,
    @JvmField val title: String = "",
    @JvmField val content: String = "",
    @JvmField val tabList: List<TabList> = emptyList(),
) {
    val bonusAmount: String get() = app.util2.NumberUtils.formatAmount(amount)
}

/** A gift's threshold and the member's progress towards it; [venueLists] are the venues it may be paid into. */
data class TabList(
    @JvmField val id: Long = 0,
    @JvmField val requiredAmount: Double = 0.0,
    @JvmField val venueLists: List<VenueList>? = null,
    @JvmField val validBetAmount: Double = 0.0,
    @JvmField val firstDepositAmount: Double = 0.0,
) {
    val betAmount: Double get() = validBetAmount
    val depositAmount: Double get() = firstDepositAmount
}

/** A venue a gift may be paid into. */
data class VenueList(
    @JvmField val id: Long = 0,
    @JvmField val name: String = "",
)
