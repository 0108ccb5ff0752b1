package app.data

/**
 * The welfare centre's filters (welfare/WelfareCenterVm.kt). A bonus's `status` is its [HallOption]
 * code: 1 waits to be claimed, 2 claimed, 8 expired (welfare/WelfareStatusCheck.java); 0 asks for all.
 */
enum class HallOption(val code: Int) {
    All(0), PendingClaim(1), Claimed(2), Expired(3), Reapply(4), PendingApproval(5), ApprovedSuccess(6),
    FailureApplication(7), Entied(8);

    companion object {
        fun of(code: Int): HallOption? = entries.firstOrNull { it.code == code }
    }
}

/** A bonus's kind, sent as `bonusType` (0 asks for all). */
enum class BonusType(val code: Int) {
    All(0), PlatformBonus(1), PromotionBonus(2), BirthdayBonus(3), MonthBonus(4), Luckey(5),
    MaintenanceCompensation(6), DepositDiscount(7), ActivityBonus(8), ReferralBonus(9), InverseToZero(10),
    EasyBounty(11), Invitation(12), RedJump(13), GameSeven(14), Week(15), Tired(16), AgcyAtv(17), Agency(18),
    ReturnFlow(19);

    companion object {
        fun of(code: Int): BonusType = entries.firstOrNull { it.code == code } ?: All
    }
}

/** The date filters of the welfare centre and the labels (app/labels/LabelsKt.kt). */
enum class DateRange { Today, Yesterday, ThisWeek, Last7Days, Last15Days, Last30Days, Last90Days, Custom }
