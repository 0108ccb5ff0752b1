/*
 * Backs a paged list of bet records filtered by date range and venue, mixing per-day total rows
 * into the record rows as a List<Any>. On construction it loads the venue list and ties the date
 * filter's dismissal to refresh(true). A request for page 1 clears and refetches the day totals
 * first. Every page then fetches records with the same filter and puts a day-total entry before
 * the first record of each day, with currentDaysTotal carrying the last inserted day across pages.
 */
package app.bet

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import app.api.request.BetRecordApi
import app.api.request.GameApi
import app.categorychips.DateFilterState
import app.compose.BasePagingVm
import app.ui.ErrorViews
import com.dravitro.bean.BetRecordDaysTotal
import com.dravitro.bean.BetRecordTotalResponse
import com.dravitro.bean.VenueBean
import kotlinx.coroutines.launch

class BetRecordVm : BasePagingVm<Any>() {
    val queryParams = DateFilterState()
    val venueList = mutableStateListOf<VenueBean>(
        VenueBean(zhName = "全部")
    )
    /**
     * Guards against starting a second venue fetch while one is still running.
     */
    private val typeListLoading = mutableStateOf(false)
    private val betRecordResponse = mutableStateOf(BetRecordTotalResponse())
    /**
     * Starts at the placeholder "全部" entry that venueList is built with.
     */
    val selectedVenue = mutableStateOf(venueList[0])
    val showLoading = mutableStateOf(false)
    var currentDaysTotal: BetRecordDaysTotal? = null
    init {
        queryTypeList()
        queryParams.dismissListener = {
            refresh(true)
        }
    }

    private fun queryTypeList() {
        //已经加载过就不再加载了
        if (typeListLoading.value || venueList.size > 1) return
        typeListLoading.value = true
        viewModelScope.launch {
            GameApi.queryWebList().onSuccess {
                venueList.addAll(it)
            }
            // Cleared whether or not the fetch succeeded; a failed fetch leaves only the
            // placeholder, so a later call can try again.
            typeListLoading.value = false
        }
    }

    override suspend fun loadPage(nextPage: Int, loadCount: Int): List<Any> {
        if (nextPage == 1) {
            betRecordResponse.value = BetRecordTotalResponse()
            currentDaysTotal = null
            BetRecordApi.fetchBetRecordTotal(
                queryParams.longLabel,
                queryParams.shortLabel,
                selectedVenue.value.id
            ).onSuccess {
                // A null success body is swapped for an empty response, so the dayTotals lookup
                // below still runs.
                betRecordResponse.value = it ?: BetRecordTotalResponse()

            }.onFailure {
                // A failed totals fetch only shows a toast; the records still load, just without
                // day headers.
                ErrorViews.showToast(ApiUtils.getErrorMessage(it))
            }
        }

        val result = BetRecordApi.fetchBetRecordList(
            nextPage,
            loadCount,
            queryParams.longLabel,
            queryParams.shortLabel,
            selectedVenue.value.id
        ).getOrThrow()

        val list = mutableListOf<Any>()
        result.forEach { record ->
            if (currentDaysTotal == null || !record.betTime.contains(currentDaysTotal?.date ?: "")) {
                val total = betRecordResponse.value.dayTotals.firstOrNull { dayTotal ->
                    record.betTime.contains(dayTotal.date)
                }
                if (total != null) {
                    list.add(total)
                    currentDaysTotal = total
                }

            }
            list.add(record)
        }

        return list

    }
}
