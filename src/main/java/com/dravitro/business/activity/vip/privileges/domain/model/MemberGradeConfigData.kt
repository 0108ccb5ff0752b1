package com.dravitro.business.activity.vip.privileges.domain.model

import app.vip.model.MemberInfo

/**
 * The VIP grades as the VIP pages show them: one card per grade, the member's progress (null when
 * the answer has none) and, per grade, its privileges (position i belongs to card i).
 */
data class MemberGradeConfigData(
    val vipCards: List<VipCard> = emptyList(),
    val memberInfo: MemberInfo? = null,
    val vipPrivileges: List<List<Privilege>> = emptyList(),
)

/** One VIP grade: its withdrawal limits and the turnover to reach (upgradeFlows) and keep (relegateFlows) it. */
data class VipCard(
    val level: String,
    val id: Int,
    val name: String,
    val dayWithdrawalCounts: Long,
    val dayWithdrawalMoney: Double,
    val upgradeFlows: Double,
    val relegateFlows: Double,
    val withdrawalCountsRemainLogic: Boolean,
) {
    /** The turnover that reaches this grade (有效流水). */
    val validFlow: Double get() = upgradeFlows

    /** The turnover that keeps this grade for three months (保级流水). */
    val keepLevelFlow: Double get() = relegateFlows

    /** The grade's name as the VIP panels title it (VIP1, ...). */
    val levelName: String get() = name
}

/** One privilege of a grade: what it is, its icon, its amount and its label. */
data class Privilege(
    val type: app.vip.model.PrivilegeType,
    val icon: Int,
    val value: Double,
    val label: String,
)
