package com.dravitro.bean

/** The invite prize table: one row per number of invited people. */
data class InvitePrizeConfig(val awards: List<InviteAward>? = null)

data class InviteAward(val peopleCount: String = "", val prize: String = "0", val receivedPrize: String = "")

/** The member's invite totals. */
data class InvitePrizeInfo(val registerCount: Int = 0, val prizeAmount: String = "0", val successCount: Int = 0)
