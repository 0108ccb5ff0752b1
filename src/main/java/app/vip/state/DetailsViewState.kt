/*
 * Immutable state for the VIP details screen: a loading flag, an error, the selected date range,
 * the date picker's visibility and two lists, plus read-only aliases for the names the details tab
 * reads.
 */
package app.vip.state

import com.dravitro.business.activity.vip.details.data.remote.reponse.GameFanshuiHighLow
import com.dravitro.business.activity.vip.details.data.remote.reponse.VIPWeekInfoElement

data class DetailsViewState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val selectedStartDate: String = "",
    val selectedEndDate: String = "",
    val showDatePicker: Boolean = false,
    val gameFanshuiHighLows: List<GameFanshuiHighLow>? = null,
    val flowRecords: List<VIPWeekInfoElement>? = null
) {
    // The names the details tab reads.
    val loading: Boolean get() = isLoading
    /**
     * The alias getters only forward, so change the primary properties through copy.
     */
    val fanshuiList: List<GameFanshuiHighLow>? get() = gameFanshuiHighLows
    val weekInfoList: List<VIPWeekInfoElement>? get() = flowRecords
}
