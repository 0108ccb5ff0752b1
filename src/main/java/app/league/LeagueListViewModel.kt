/*
 * Holds the league list screen state: the selected ball type, a refresh flag, a list scroll state
 * and a StateFlow of PagingResult. On creation it picks the first cached ball type and loads at
 * once. loadList reloads later for the current selection. Each load makes two league requests in
 * turn with the codes "FSFT" and "FSFU", joins the results and drops leagues whose category is
 * "0". It then publishes Success, or Failure if either request throws.
 */
package app.league

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.business.sport.api.cr.BallType
import com.dravitro.business.sport.api.cr.GetLeaguesListParam
import com.dravitro.business.sport.bean.LeagueBean
import kotlinx.coroutines.Dispatchers.Main
import app.util2.PagingResult
import app.home2.SportHomeVm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.sport.api.VenueResource

class LeagueListViewModel : ViewModel() {

    val isRefreshing = mutableStateOf(false)
    val listSize = mutableStateOf(LazyListState(0, 0))

    val selectedBallType = mutableStateOf<BallType?>(null)

    val selectedIndex = mutableStateOf(0)

    val uiState = MutableStateFlow<PagingResult<List<LeagueBean>>>(PagingResult.Init)

    init {

        // This needs SportHomeVm.ballTypeCache to be non-empty. If it is empty, first() throws
        // while the ViewModel is being built.
        selectedBallType.value = SportHomeVm.ballTypeCache.map {
            BallType(it.code)
        }.toMutableList().first()


            // The coroutine runs on Main, and the state writes happen there. The requests are
            // suspend calls made from the same coroutine.
            viewModelScope.launch(Main){


                uiState.value = PagingResult.Loading
                try {
                    val res = mutableListOf<LeagueBean>()
                    // The requests run one after another. getOrThrow turns a failed result into an
                    // exception, so a failed first request means the second is never made.
                    res.addAll(
                        VenueResource.getLeaguesList(
                            GetLeaguesListParam(
                                selectedBallType.value!!.code, "FSFT", "", ""
                            )
                        ).getOrThrow()
                    )
                    res.addAll(
                        VenueResource.getLeaguesList(
                            GetLeaguesListParam(
                                selectedBallType.value!!.code, "FSFU", "", ""
                            )
                        ).getOrThrow()
                    )

                    uiState.value = PagingResult.Success(
                        res.filter {
                            // For example, leagues with categories "1", "0" and "2" give a Success
                            // holding two leagues.
                            it.category != "0"
                        }
                    )

                } catch (ex: Exception) {
                    // Any Exception, including one from the !! on selectedBallType, ends the load
                    // as Failure.
                    uiState.value = PagingResult.Failure(ex)
                }

        }
    }

    // SportHomeContent's names: the outright leagues' state, the list's scroll state, and a reload.
    val scale get() = uiState
    val leagues get() = listSize

    fun loadList() {
        // If no ball type is selected, the method returns without touching uiState.
        val ballType = selectedBallType.value ?: return
        viewModelScope.launch {
            uiState.value = PagingResult.Loading
            // This is the same two-request load as in init, but runCatching catches any Throwable
            // and fold turns it into Failure.
            uiState.value = runCatching {
                VenueResource.getLeaguesList(GetLeaguesListParam(ballType.code, "FSFT", "", "")).getOrThrow() +
                    VenueResource.getLeaguesList(GetLeaguesListParam(ballType.code, "FSFU", "", "")).getOrThrow()
            }.fold({ list -> PagingResult.Success(list.filter { it.category != "0" }) }, { PagingResult.Failure(it) })
        }
    }
}
