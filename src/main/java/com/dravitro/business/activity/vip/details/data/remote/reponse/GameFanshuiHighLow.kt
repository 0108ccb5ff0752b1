package com.dravitro.business.activity.vip.details.data.remote.reponse

/**
 * user/member/getGameFanshuiHighLow: one VIP grade's highest rebate rate per game type (one list
 * item per grade, grade 0 first); the first grade's items name the table's columns.
 */
data class GameFanshuiHighLow(
    val vipGrade: Int = 0,
    val fanshuiList: List<FanshuiRate> = emptyList(),
) {
    /** The grade's rates, as the rebate table's cells read them. */
    val elements: List<FanshuiRate> get() = fanshuiList
}

/** One game type's rebate: its name ([value]) and its highest rate in percent. */
data class FanshuiRate(
    val value: String = "",
    val rate: Double = 0.0,
)
