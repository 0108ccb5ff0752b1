package com.dravitro.api

/**
 * The daily check-in activity's configuration (act/api/v1/activitySignGift/activityConfig), as
 * activity/checkin and app/award read it.
 */
data class ActivityConfigInfo(
    val baseConfig: SignBaseConfig? = null,
    val buttonConfig: SignButtonConfig? = null,
    /** Today's index in the week, 0 = Monday. */
    val currentIndex: Int = -1,
    val imageConfig: SignImageConfig? = null,
    val ruleConfig: SignRuleConfig? = null,
)

/** Banner, rules (HTML) and the activity period, "yyyy-MM-dd HH:mm:ss". */
data class SignBaseConfig(
    val bannerImage: String? = null,
    val title: String? = null,
    val ruleContent: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
)

data class SignButtonConfig(val text: String? = null, val subText: String? = null)

data class SignImageConfig(val signedIcon: String? = null, val unsignedIcon: String? = null)

/**
 * Bet tiers (ascending valid-bet thresholds), the reward of each tier for each weekday
 * (rewardTiers[tier][day]), the full-sign reward of each tier, and the make-up sign setting
 * (-1 shows no day states).
 */
data class SignRuleConfig(
    val betTiers: List<Double>? = null,
    val rewardTiers: List<List<Double>>? = null,
    val fullSignRewards: List<Double>? = null,
    val patchSign: Int? = null,
)

/**
 * The member's week (pageInfo, sign, patchSign, signConfirmOk, getDailyFullSignBonus): each day's
 * state (0 not signed, 1 signed, 2 below the bet, 3 made up, 4 can be made up), the days signed,
 * each day's valid bet, the day the answer is about, and [signResult], the result code of a sign.
 */
data class ActivitySignGiftInfo(
    val daySignStates: List<Int>? = null,
    val signCount: Int? = null,
    val betAmounts: List<Double>? = null,
    val levelIndex: Int? = null,
    val minSignBet: Double? = null,
    val yesterdayActiveBet: Double? = null,
    val signResult: Int? = null,
    val lastBonus: Double? = null,
)
