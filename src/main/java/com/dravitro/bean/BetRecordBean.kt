package com.dravitro.bean

/** One bet of any venue (record/betRecordList). */
data class BetRecordBean(
    val orderNo: String = "",
    val title: String = "",
    val content: String = "",
    val status: Int = 0,
    val turnover: String = "",
    val winLoss: String = "",
    val betTime: String = "",
    val playInfos: List<BetRecordPlayInfo>? = null,
)

/** A match a sports bet was placed on. */
data class BetRecordPlayInfo(
    val matchTime: String = "",
    val leagueName: String = "",
    val matchName: String = "",
    val playType: String = "",
    val odds: String = "",
)

/** A day's totals of the bet records (record/betRecordTotal). */
data class BetRecordDaysTotal(
    val date: String = "",
    val betCount: Int = 0,
    val turnover: String = "",
    val winLoss: String = "",
)
