package app.vip.model

/** The privileges a VIP grade lists. */
enum class PrivilegeType { WITHDRAWAL_COUNT, WITHDRAWAL_AMOUNT, UPGRADE_BONUS, BIRTH_CASH, WEEK_GIFT }
