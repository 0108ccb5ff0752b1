package com.dravitro.bean

/** The totals of a bet-record query (record/betRecordTotal): one entry a day. */
class BetRecordTotalResponse(
    val dayTotals: List<BetRecordDaysTotal> = emptyList(),
)
