/*
 * The view model behind a sports home screen: it fetches games for the selected main type, ball
 * type, date and league ids, merges games sharing a gide into one main game, groups them into
 * leagues and publishes the sorted list through resultState. Changing ball type or date goes
 * through loadList, which cancels any running load and fetches again. Changing search text or
 * league chip goes through refreshResult, which only regroups and refilters the games already held
 * in allGames. Both paths carry each league's collected flag over from the previous Success
 * result, matched by leagueId. Clearing allGames makes the next load show Loading and scroll to
 * the top.
 */
package app.home2

import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.GameStateCopier
import app.odds.OddsUtils
import app.sport.api.SportSettings
import app.sport.gamelist.GameAction
import app.sport.gamelist.buildDateTypes
import app.sport.util.getMainTypeTag
import app.util2.PagingResult
import app.venue.CollectionRequests
import app.sport.api.VenueResource
import com.dravitro.bean.GameDateTypeBean
import com.dravitro.business.sport.api.cr.BallType
import com.dravitro.business.sport.api.cr.GetAllGameParam
import com.dravitro.business.sport.api.cr.GetCollectionListParam
import com.dravitro.business.sport.bean.FilterLeagueBean
import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.HandicapType
import com.dravitro.business.sport.bean.LeagueBean
import com.dravitro.business.sport.bean.LeagueGames
import com.dravitro.business.sport.bean.SportMainType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Comparator

class SportHomeVm : ViewModel() {

    val hasError
        get() = hasErrorState

    val isLoading
        get() = isLoadingState

    val searchText: String
        get() = searchTextState.value

    val selectedLeague
        get() = selectedLeagueState
    private val searchTextState = mutableStateOf("")
    /**
     * Requires SportSettings.venueLaunch and its filterLeagueList to be set and non-empty before
     * construction; onCleared sets venueLaunch back to null.
     */
    private val selectedLeagueState = mutableStateOf(SportSettings.venueLaunch!!.filterLeagueList!!.first())
    private val isLoadingState = mutableStateOf(false)
    private val hasErrorState = mutableStateOf(false)
    private val allLeaguesCheckedState = mutableStateOf(false)

    /**
     * Runs only when the type differs. The initial state is null, so the first call from init
     * always loads. It clears leagues, league ids and allGames first, so the new load starts from
     * the Loading state.
     */
    fun selectBallType(type:BallType){
        if (selectedBallType != type) {
            leagues.clear()
            selectedIds.clear()
            selectedBallTypeState.value = type
            allGames.clear()
            loadList()
        }
    }
    /**
     * Trims the text and does nothing when the result equals the current search, so repeated input
     * does not regroup the list.
     */
    fun updateSearchText(name: String) {
        val newName = name.replace("/n", "").trim()
        if (newName != searchText) {
            searchTextState.value = newName
            refreshResult()
        }
    }

    /**
     * Only acts while the current result is a Success. It rebuilds the leagues from the full
     * allGames list, so a game hidden by an earlier, narrower search reappears when the search
     * widens.
     */
    fun refreshResult() {
        val data = allGames
        val result = resultState.value
        if (result is PagingResult.Success) {
            val list = filterLeagues(groupByLeague(data)).sortedWith(GameNameComparator())
            list.forEach { com ->
                result.data.forEach { old ->
                    if (old.leagueId == com.leagueId) {
                        com.collected.value = old.isCollected()
                    }
                }
            }
            resultState.value = PagingResult.Success(list)
        }
    }

    /**
     * Ticks the all box only when every league is pre-chosen; with no leagues it ends up true.
     */
    fun updateAllLeaguesChecked() {
        var checkAll = true
        for (league in leagues) {
            if (!league.isPreChoosed.value) {
                checkAll = false
            }
        }
        allLeaguesCheckedState.value = checkAll
    }

    /**
     * Filtering applies only when the ball type code is FT and the main type is neither Champain
     * nor Collection; every other case returns the groups untouched.
     */
    fun filterLeagues(leagueGames: ArrayList<LeagueGames>): List<LeagueGames> {
        if (selectedBallType?.code == "FT" && sportType != SportMainType.Champain && sportType != SportMainType.Collection) {

            var filterEvents: List<LeagueGames> = leagueGames.toMutableList()
            val selectedLeague = selectedLeague.value
            if (selectedLeague != null) {
                // Case-sensitive substring match of the league group name against the chosen
                // chip's value.
                filterEvents = filterEvents.filter { it.name.contains(selectedLeague.value, false) }
            }

            if (searchText.isNotEmpty()) {
                for (leagueEvent in filterEvents) {
                    val it = leagueEvent.games.iterator()
                    while (it.hasNext()) {
                        val gameBean = it.next()
                        // A game stays if the search text appears, case-sensitively, in either
                        // team name or its league name. For example, "Ars" keeps a game whose
                        // teamH is "Arsenal".
                        if (!gameBean.teamH.contains(searchText, false) && !gameBean.teamC.contains(searchText, false) && !gameBean.leagueName.contains(searchText, false)) {
                            it.remove()
                        }
                    }
                }
            }
            // Drops leagues whose games were all removed by the search, so each returned league
            // still has a first game for the comparator.
            filterEvents = filterEvents.filter { it.games.isNotEmpty() }

            return filterEvents
        }
        return leagueGames
    }

    fun loadList() {
        // Captured before cancelling, so collected flags come from whatever was last shown, even
        // if the cancelled load never finished.
        val lastResult = resultState.value
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // An empty allGames means a fresh list, such as a new ball type or applied league
            // filter. Only then does the list jump to the top and show Loading; otherwise the old
            // list stays visible during the reload.
            if(allGames.isEmpty()){
                launch {
                    listState.scrollToItem(0)
                }
                resultState.value = PagingResult.Loading
            }
            try {
                Timber.tag("test").d("loadList ${Thread.currentThread().name}")
                val games = fetchGames()
                // Carry state over from the previously loaded games to the matching new ones
                for (gameBean in allGames) {
                    games.find { gameBean.gameId == it.gameId }?.apply { GameStateCopier.copy(this, gameBean) }
                }
                // Replaces rather than merges, so games missing from the new response drop out.
                allGames = games.toMutableList()
                Timber.tag("test").d("转换数据结构 ${Thread.currentThread().name}")
                val list = filterLeagues(groupByLeague(games)).sortedWith(GameNameComparator())
                // Same carry-over of collected flags as refreshResult, matched by leagueId.
                if(lastResult is PagingResult.Success){
                    val lastValue = lastResult.data
                    list.forEach{ com->
                        lastValue.forEach { old->
                            if(old.leagueId ==com.leagueId){
                                com.collected.value = old.isCollected()
                            }
                        }
                    }
                }
                launch(Dispatchers.Main) {
                    Timber.tag("test").d("修改状态 -成功 ${Thread.currentThread().name}")
                    resultState.value = PagingResult.Success(list)
                }
            } catch (e: Throwable) {
                // A newer loadList cancels this job; returning here keeps the cancelled load from
                // posting a Failure over the newer one.
                if (e is CancellationException) {
                    return@launch
                }
                // On failure, the failure is shown if nothing has been loaded yet. Otherwise
                // the previous result stays; hasErrorState is never set here.
                if (allGames.isEmpty()) {
                    resultState.value = PagingResult.Failure(e)
                }
            }

        }
    }

    val sportType: SportMainType
        get() = sportTypeState.value

    var scale: Float
        get() = scaleState.value
        set(value) {
            scaleState.value = value
        }

    val listState: LazyListState
        get() = listStateState.value
    val sportTypeState = mutableStateOf<SportMainType>(SportMainType.Running)
    /**
     * Copied once from the shared cache at construction; init reads its first entry, so the cache
     * must be non-empty by then.
     */
    val ballTypes: List<BallType> = ballTypeCache.map { BallType(it.code) }.toList()
    /**
     * Relies on sportTypeState being declared above it, since property initializers run in
     * declaration order.
     */
    var dateTypes = buildDateTypes(sportType)
    private val scaleState = mutableStateOf(0f)
    private val listStateState = mutableStateOf(LazyListState(0, 0))
    val leagues = SnapshotStateList<LeagueBean>()
    val selectedIds = ArrayList<String>()
    private val isFilterOpenState = mutableStateOf(false)

    private val resultState = MutableStateFlow<PagingResult<List<LeagueGames>>>(PagingResult.Init)
    /**
     * The flat list of fetched games that refreshResult regroups and that loadList copies per-game
     * state from.
     */
    var allGames = mutableListOf<GameBean>()
    private val pagingResultState = mutableStateOf<PagingResult<List<LeagueGames>>>(PagingResult.Init)
    private val otherPagingResultState = mutableStateOf<PagingResult<List<LeagueGames>>>(PagingResult.Init)
    private var loadJob: Job? = null



    /**
     * Any failed request throws through getOrThrow into loadList's catch.
     */
    private suspend fun fetchGames(): List<GameBean> {
        if (sportType == SportMainType.Collection) {
            // Collection and Hot requests use only the ball type code; date and league ids are
            // ignored.
            return CollectionRequests.requestCollections(GetCollectionListParam(selectedBallType?.code ?: "")).getOrThrow()
        }
        if (sportType == SportMainType.Hot) {
            return OddsUtils.requestHotGames(SportSettings, selectedBallType?.code ?: "").getOrThrow()
        }
        val ballType = selectedBallType?.code ?: ""
        if (ballType.isEmpty()) {
            return ArrayList()
        }
        val result = arrayListOf<GameBean>()
        // Selected league ids as one comma-separated string, for example ids 12 and 40 give
        // "12,40"; none gives an empty string.
        val leagueIds = TextUtils.join(",", selectedIds)
        // Collusion makes two requests, one fixed to RB and one with the computed status code, and
        // concatenates the results.
        if (sportType == SportMainType.Collusion) {
            result += VenueResource.requestAllGames(GetAllGameParam(ballType, "RB", getMainTypeTag(sportType), selectedDate.code, leagueIds, SportSettings.handicapType.value)).getOrThrow()
        }
        result += VenueResource.requestAllGames(GetAllGameParam(ballType, getMatchStatusCode(), getMainTypeTag(sportType), selectedDate.code, leagueIds, SportSettings.handicapType.value)).getOrThrow()
        return result
    }

    /**
     * Today gives FT, Early gives FU, Running gives RB, any main type not listed gives an empty
     * string.
     */
    fun getMatchStatusCode(): String {
        return if (sportType == SportMainType.Today || sportType == SportMainType.Early) {
            if (sportType == SportMainType.Today) {
                "FT"
            } else {
                "FU"
            }
        } else if (sportType == SportMainType.Running) {
            "RB"
        } else if (sportType == SportMainType.Collusion) {
            // For Collusion the status depends on the date: the first date tab gives FT, any later
            // tab gives FU.
            if (selectedDate.code == dateTypes.first().code) {
                "FT"
            } else {
                "FU"
            }
        } else {
            ""
        }
    }

    /**
     * Mutates the games themselves (isHot, scoreBeanList, leagueBean) but not the passed list,
     * which is copied.
     */
    private fun groupByLeague(list: List<GameBean>): ArrayList<LeagueGames> {
        val result = ArrayList<LeagueGames>()
        val data = ArrayList<GameBean>()
        val copy = list.toMutableList()
        while (copy.isNotEmpty()) {
            var main = copy.first()
            val sames = mutableListOf<GameBean>()
            val it = copy.iterator()
            while (it.hasNext()) {
                val gameBean = it.next()
                // Each pass takes the first remaining game and pulls out it and every game sharing
                // its non-empty gide. A game with an empty gide forms a group on its own.
                if (gameBean == main) {
                    sames.add(gameBean)
                    it.remove()
                } else if (gameBean.gide == main.gide && gameBean.gide.isNotEmpty()) {
                    sames.add(gameBean)
                    it.remove()
                }
            }
            // The main game becomes the last game in the group with an empty datetime, or stays
            // the first if none has one. For example, A with a datetime and B without, sharing a
            // gide, make B the main.
            sames.forEach {
                if (it != main && it.datetime.isEmpty()) {
                    main = it
                }
            }
            // The identity check stops repeated regrouping over the same allGames from adding a
            // game twice to the main game's scoreBeanList.
            sames.forEach { sameGame ->
                if (sameGame != main && main.scoreBeanList.none { it === sameGame }) {
                    sameGame.isHot = true
                    main.scoreBeanList.add(sameGame)
                }
            }
            data.add(main)
        }
        // Leagues appear in order of their first main game and hold at least one game each. Every
        // game also gets a back-reference to its league.
        data.forEach {
            var league = result.find { item -> item.leagueId == it.leagueId }
            if (league == null) {
                league = LeagueGames(it.leagueId, it.leagueName)
                result.add(league)
            }
            it.leagueBean.value = league
            league.games.add(it)
        }

        return result
    }

    val selectedBallType: BallType?
        get() = selectedBallTypeState.value
    private val selectedBallTypeState = mutableStateOf<BallType?>(null)


    /**
     * Every assignment reloads, even when the same date is set again.
     */
    var selectedDate: GameDateTypeBean
        get() = selectedDateState.value
        set(value) {
            selectedDateState.value = value
            loadList()
        }
    private val selectedDateState = mutableStateOf(GameDateTypeBean("", ""))

    // What the screen's parts read: the tabs, the grouped list, the hot list and the strategy banners.
    val mainTypes = listOf(SportMainType.Running, SportMainType.Today, SportMainType.Early, SportMainType.Collusion, SportMainType.Champain, SportMainType.Collection, SportMainType.Hot)
    val gameListState: kotlinx.coroutines.flow.StateFlow<PagingResult<List<LeagueGames>>> get() = resultState
    val leagueList get() = leagues
    var pageState by mutableStateOf<PagingResult<List<GameBean>>>(PagingResult.Init)
    var refreshState by mutableStateOf<PagingResult<List<app.api.request.StrategyBannerBean>>>(PagingResult.Init)

    fun sportType(): String = sportType.value

    /** How far the odds columns of every listed match are scrolled sideways (they scroll together). */
    var scrollOffset by mutableStateOf(0f)

    /** Opens a match (GameAction.Detail) on the match page. */
    fun gameAction(action: GameAction, game: GameBean, navController: androidx.navigation.NavController) {
        when (action) {
            GameAction.Detail -> app.ui.route.Route.GameDetailRoute.navigateWithGameDetail(
                navController, com.dravitro.business.sport.bean.GameDetailParam(game.gameId, game.gameType, game.league, game.vendorid)
            )
        }
    }
    fun selectedBallType(): BallType? = selectedBallType

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getMatchStatusCode function
     * of the same signature.
     */
    val matchStatusCode: String @JvmName("matchStatus") get() = getMatchStatusCode()

    /**
     * The league row of the header: the search field (while loading), the chips, the header's label.
     * showLeagueSelect is isLoading seen from the chips: the search icon clears it to open the field.
     */
    val showLeagueSelect = object : androidx.compose.runtime.MutableState<Boolean> {
        override var value: Boolean
            get() = !isLoadingState.value
            set(chips) { isLoadingState.value = !chips }
        override fun component1() = value
        override fun component2(): (Boolean) -> Unit = { value = it }
    }
    var isCancelFilterLeague = false
    var leagueId = ""
    val headerLeague = mutableStateOf("全部联赛")
    fun updateLoading(loading: Boolean) { isLoadingState.value = loading }
    fun updateLeagueSelectList(league: FilterLeagueBean) {
        selectedLeagueState.value = league
        refreshResult()
    }
    fun updateLeagueID(id: String) { leagueId = id }
    fun updateHeaderLeague(name: String) { headerLeague.value = name }

    /** The league filter sheet's 全部 box, its load, and 完成: the ticked leagues filter the list. */
    val allLeaguesChecked get() = allLeaguesCheckedState
    suspend fun loadLeaguesCoroutine() = loadLeagues()
    /**
     * Collects the ids of pre-chosen leagues, skipping null ids. Clearing allGames makes the next
     * loadList show Loading and scroll up; this method does not start a load itself.
     */
    fun applyLeagueFilter() {
        selectedIds.clear()
        leagues.filter { it.isPreChoosed.value }.forEach { league -> league.id?.let { selectedIds.add(it) } }
        allGames.clear()
    }

    /** The league filter sheet: open, and what a tap on its row asks for. */
    val isFilterOpen get() = isFilterOpenState
    val leagueIntent get() = this
    fun requestLeagueList() {
        isFilterOpenState.value = true
        loadLeagues()
    }

    /**
     * Captured from SportSettings once at construction.
     */
    private lateinit var handicapType:HandicapType
    init {
        handicapType = SportSettings.handicapType
    }

    /**
     * Must stay below every property it touches, such as the date, ball type, results and job
     * fields, since init blocks and initializers run in declaration order.
     */
    init {
        if (dateTypes.isNotEmpty()) {
            selectedDateState.value = dateTypes.first()
        }

        // Starts the first game load through the null-to-type change described at selectBallType.
        selectBallType(ballTypes[0])

        viewModelScope.launch {
            loadHotGames()
        }
        viewModelScope.launch {
            queryBanner()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resets shared settings, so the next instance needs venueLaunch and the ball type cache
        // filled again before it is constructed.
        SportSettings.venueLaunch = null
        ballTypeCache.clear()
    }

    companion object {
        /**
         * Shared by all instances and cleared when any of them is cleared.
         */
        val ballTypeCache = SnapshotStateList<BallType>()
    }

    /**
     * Orders leagues by the scoreText value of their first game; every league passed in holds at
     * least one game.
     */
    private class GameNameComparator : Comparator<LeagueGames> {
        override fun compare(o1: LeagueGames, o2: LeagueGames): Int {
            val leagueNameO1 = o1.games.first().scoreText.value
            val leagueNameO2 = o2.games.first().scoreText.value
            return compareValues(leagueNameO1, leagueNameO2)
        }
    }
}
