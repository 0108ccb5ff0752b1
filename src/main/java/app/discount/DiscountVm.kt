/*
 * Keeps the chosen report type and a paging state for Compose to observe; construction starts a
 * refresh, which moves the state to Loading, then Success or Failure from one fetch.
 */
package app.discount

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.ActivityRedPointApi
import app.data.ReportType
import app.util2.PagingResult
import kotlinx.coroutines.launch

class DiscountVm : ViewModel() {
    // 所有报告类型
    val types = ReportType.values()

    @JvmField val selectedType: MutableState<ReportType> = mutableStateOf(ReportType.All)
    val state: MutableState<PagingResult<List<*>>> = mutableStateOf(PagingResult.Init)


    fun getSelectedType(): ReportType {
        return selectedType.value
    }

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // Loading is set before the request, so each repeat refresh also shows progress.
            state.value = PagingResult.Loading
            // The fixed arguments 1 and 100 are used on every call, and each result replaces the
            // whole state rather than appending.
            val doJob = ActivityRedPointApi.fetchActivityInfoRedPointList(1, 100)
            doJob.onSuccess {
                state.value = PagingResult.Success(it)
            }
            doJob.onFailure {
                state.value = PagingResult.Failure(it)
            }
        }
    }
}
