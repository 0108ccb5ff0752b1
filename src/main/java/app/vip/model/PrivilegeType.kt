package app.vip.model

/** The privileges a VIP grade lists. */
enum class PrivilegeType { WITHDRAWAL_COUNT, WITHDRAWAL_AMOUNT, UPGRADE_BONUS, BIRTH_CASH, WEEK_GIFT }

/** The member's VIP progress, as the VIP card section names it. */
typealias MemberInfo2 = MemberInfo
