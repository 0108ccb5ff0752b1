package com.dravitro.business.activity.awardchekinrecord

/** The member's check-in rewards (act/api/v1/activitySignGift/getHistories): their total and each one. */
data class AwardRecordListData(
    val amount: Double = 0.0,
    val items: List<AwardItem> = emptyList(),
)

/**
 * One check-in reward: the week it belongs to ("yyyy-MM-dd HH:mm:ss"), the day of that week
 * (1 = Monday), the valid turnover of that day and the reward paid.
 */
data class AwardItem(
    val startTime: String = "",
    val endTime: String = "",
    val dayIndex: Int = 0,
    val validTurnover: Double = 0.0,
    val rewardAmount: Double = 0.0,
)
