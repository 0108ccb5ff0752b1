/*
 * Holds one league's outright markets as a StateFlow of PagingResult, starting at Init and loading
 * at once from init. loadMore is a full load with a visible Loading step; refresh swaps in a new
 * list without it and carries each market's fold state across by gameId. Factory builds it with
 * the league's ids.
 */
package app.league

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.sport.api.VenueResource
import app.util2.PagingResult
import com.dravitro.business.sport.api.cr.GetFSGameDataParam
import com.dravitro.business.sport.bean.ChampainHandicapPlayBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** One league's outright markets (ChampainDetailRoute): loads them, and refreshes their odds. */
class LeagueViewModel(val leagueId: String, val gameType: String, val leagueName: String) : ViewModel() {
    val state = MutableStateFlow<PagingResult<List<ChampainHandicapPlayBean>>>(PagingResult.Init)
    val scroll = mutableStateOf(LazyListState(0, 0))
    var job: Job? = null

    init {
        loadMore()
    }

    /** Loads the markets (again after a failure). */
    fun loadMore() {
        // Cancels a load still running, so an older result does not land after a newer one.
        job?.cancel()
        job = viewModelScope.launch {
            state.value = PagingResult.Loading
            state.value = VenueResource.getFSGameData(GetFSGameDataParam(gameType, leagueId))
                .fold({ PagingResult.Success(it) }, { PagingResult.Failure(it) })
        }
    }

    /** New odds for the markets shown; each market keeps whether it is folded. */
    suspend fun refresh(current: List<*>) {
        // A failed refresh leaves the state as it was; refresh neither uses nor cancels job.
        VenueResource.getFSGameData(GetFSGameDataParam(gameType, leagueId)).onSuccess { fresh ->
            val old = current.filterIsInstance<ChampainHandicapPlayBean>().associateBy { it.gameId }
            // Example: shown A is expanded, the fresh list has A and B; the fresh A opens expanded
            // and B keeps its default.
            fresh.forEach { bean -> old[bean.gameId]?.let { bean.isExpand.value = it.isExpand.value } }
            state.value = PagingResult.Success(fresh)
        }
    }

    class Factory(private val leagueId: String, private val gameType: String, private val leagueName: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LeagueViewModel(leagueId, gameType, leagueName) as T
    }
}
