/*
 * Lists the intents a privileges screen sends: loading, VIP level, venue selector, dialog
 * visibility, apply amount, and a bonus eligibility check by venue, advance and grade.
 */
package privileges

sealed class PrivilegesAction {
    data object LoadData : PrivilegesAction()
    data class SelectVipLevel(val level: Int) : PrivilegesAction()
    data class UpdateVenueSelectorExpanded(val expanded: Boolean) : PrivilegesAction()

    data class ShowApplyDialog(val show: Boolean = true) : PrivilegesAction()
    data object HideBonusDialog : PrivilegesAction()
    data object CloseLevelDialog : PrivilegesAction()
    data class UpdateApplyAmount(val amount: String) : PrivilegesAction()
    data class CheckBonusEligibility(
        val venueId: Long,
        val advanceId: Long,
        val vipGrade: Int
    ) : PrivilegesAction()
}
