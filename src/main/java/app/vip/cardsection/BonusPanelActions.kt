package app.vip.cardsection

import app.ui.ErrorViews
import app.vip.model.GameVenue
import app.vip.model.MemberInfo
import com.dravitro.business.activity.vip.privileges.domain.model.BonusInfo

/** The bonus panel's apply button: opens the apply dialog once a venue is chosen, else asks for one. */
class ApplyClickAction(
    private val selectedVenue: GameVenue,
    private val isCurrentLevel: Boolean,
    private val showApplyDialog: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        when {
            !isCurrentLevel -> ErrorViews.showToast("等级不符")
            selectedVenue.venueZhName.isEmpty() -> ErrorViews.showToast("请选择场馆")
            else -> showApplyDialog()
        }
    }
}

/** The venue selector's tap: opens the venue picker, only at the member's own level. */
class VenueToggleAction(
    private val isCurrentLevel: Boolean,
    private val updateVenueSelectorExpanded: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isCurrentLevel) updateVenueSelectorExpanded(true)
    }
}

/** The venue picker's confirm (the picked index): checks the bonus for that venue at the member's grade. */
class CollusionBettingRequest(
    private val bonusInfo: BonusInfo,
    private val memberInfo: MemberInfo?,
    private val checkBonusEligibility: (Long, Long, Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val venue = bonusInfo.gameVenues.getOrNull(index) ?: return
        checkBonusEligibility(venue.venueId, bonusInfo.advanceId, memberInfo?.currentVipGrade ?: 0)
    }
}
