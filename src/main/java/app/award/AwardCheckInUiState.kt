package app.award

import com.dravitro.business.activity.awardchekinrecord.AwardItem

/** The award records page: the total received and the records, newest first. */
data class AwardCheckInUiState(
    @JvmField val sumBonus: Double,
    @JvmField val awardList: List<AwardItem>?,
)

/** The records page's state under the name the page body uses. */
typealias AwardRecordUiState = AwardCheckInUiState
