package app.ui.lambdas

import androidx.lifecycle.viewModelScope
import app.api.request.VipApiService
import app.mvi.BaseViewModel
import app.vip.state.DetailsViewState
import app.vip.state.VipEvent
import com.dravitro.api.moshi
import com.dravitro.business.activity.vip.details.data.remote.reponse.GameFanshuiHighLow
import kotlinx.coroutines.launch

/** The VIP details tab: the rebate table (getGameFanshuiHighLow) and the weekly red-packet table (VipWeekInfo). */
class VipDetailsViewModel : BaseViewModel<VipEvent, DetailsViewState, Nothing>(DetailsViewState()) {

    override fun handleIntent(action: VipEvent) {
        when (action) {
            VipEvent.LoadData -> { loadFanshui(); loadWeekInfo() }
        }
    }

    /** Loads the rebate table; loading shows until it answers, a failure shows its message. */
    fun loadFanshui() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // The call reads a plain list; each item is read again as a grade's rates.
            val adapter = moshi.adapter(GameFanshuiHighLow::class.java)
            VipApiService.getGameFanshuiHighLow()
                .mapCatching { list -> list.mapNotNull { adapter.fromJsonValue(it) } }
                .onSuccess { setState { copy(isLoading = false, error = null, gameFanshuiHighLows = it) } }
                .onFailure { setState { copy(isLoading = false, error = it) } }
        }
    }

    /** Loads the weekly red-packet table; a failure leaves it out. */
    fun loadWeekInfo() {
        viewModelScope.launch {
            VipApiService.getVipWeekInfo().onSuccess { setState { copy(flowRecords = it.list) } }
        }
    }
}
