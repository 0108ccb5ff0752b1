package app.ui.venue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.request.GameApi
import app.data.AudienceScope
import app.ui.route.mainNavHostController
import app.util2.PagingResult
import com.dravitro.api.moshi
import com.dravitro.api.param.EGameListParam
import com.dravitro.bean.EGameBean
import com.dravitro.bean.VenueGameBean
import com.squareup.moshi.Types
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The game search of one venue: the keyword, the venue's hot games as suggestions, the results. */
class EgameSearchVm(private val venue: VenueGameBean) : ViewModel() {
    @JvmField
    val query: MutableState<String> = mutableStateOf("")

    /** The search field's text (the same state as [query]). */
    val keyword: MutableState<String> get() = query

    val hotGames = mutableStateListOf<EGameBean>()

    val searchResult = MutableStateFlow<PagingResult<List<EGameBean>>>(PagingResult.Init)

    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            GameApi.queryGameList(EGameListParam(venue.enName, AudienceScope.Hot.displayType, 1, 20))
                .onSuccess { hotGames.addAll(gamesOf(it)) }
        }
    }

    fun updateKeyword(keyword: String) {
        query.value = keyword
    }

    fun clearKeyword() {
        query.value = ""
        searchJob?.cancel()
        searchResult.value = PagingResult.Init
    }

    fun searchHotGame(game: EGameBean) {
        query.value = game.zhName
        search()
    }

    /** Searches the venue's games by name; an empty keyword searches nothing. */
    fun search() {
        val name = query.value.trim()
        if (name.isEmpty()) return
        searchJob?.cancel()
        searchResult.value = PagingResult.Loading
        searchJob = viewModelScope.launch {
            val result = GameApi.queryGameList(EGameListParam(venue.enName, AudienceScope.All.displayType, 1, 100, searchName = name))
            if (!isActive) return@launch
            searchResult.value = result.fold({ PagingResult.Success(gamesOf(it)) }, { PagingResult.Failure(it) })
        }
    }

    /**
     * Adds the game to the favourites, or removes it when it is one, through the venue's game list
     * below (EgameViewModel.collect), so its 收藏 count follows; a failure is shown. The list then
     * reloads (also when the search page has closed meanwhile), so its own item of the game shows
     * the state the server now holds.
     */
    fun collectGame(bean: EGameBean) {
        val list = mainNavHostController.previousBackStackEntry
            ?.let { ViewModelProvider(it, EgameViewModel.Factory(venue))[EgameViewModel::class.java] } ?: return
        list.collect(bean).invokeOnCompletion { list.pagingSource?.invalidate() }
    }

    private fun gamesOf(page: JSONObject): List<EGameBean> {
        val type = Types.newParameterizedType(List::class.java, EGameBean::class.java)
        return moshi.adapter<List<EGameBean>>(type).fromJson(page.optString("list", "[]")) ?: emptyList()
    }

    class EgameSearchVmFactory(private val venue: VenueGameBean) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = EgameSearchVm(venue) as T
    }
}
