/*
 * Holds the state of a match detail screen: it loads one match, splits its odds into play-type
 * tabs and fetches the match's video and live-text addresses. loadGame is the entry point. It
 * requests the game through SportSettings, updates or replaces the held GameBean, and rebuilds
 * handicapByType and availableTypes from the odds. It then publishes uiState and, on a first
 * successful load, chains loadVideoUrl and loadLiveUrl, which read the game back out of uiState.
 * Compose state holders and StateFlows carry everything the screen observes, while the small
 * setters and toggles only flip those flags. selectGame swaps gameParam and clears game, so the
 * next loadGame behaves like a first load.
 */
package gamedetail

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.bean.copyStatus
import app.common.ApiException
import app.dispatch.VideoContent
import app.dispatch.VideoState
import app.handicap.HandicapType
import app.odds.OddsUtils
import app.sport.api.SportSettings
import app.sport.fetch.DateUtils
import app.util2.ContextUtils
import app.util2.PagingResult as UIState
import com.dravitro.business.sport.api.cr.GetSportLiveTextParam
import com.dravitro.business.sport.api.cr.GetVideoURLParam
import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.GameDetailParam
import com.dravitro.business.sport.bean.HandicapPlayBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState

/**
 * gameParam is a var because selectGame replaces it; loadGame reads its gameType, gameKey and
 * vendorId again on every call.
 */
class GameDetailVm(
    var gameParam: GameDetailParam
) : ViewModel() {
    /**
     * Last GameBean loaded, null before the first success and after selectGame; loadGame uses that
     * null to decide whether to show Loading, report request failures and fetch the stream
     * addresses.
     */
    var game: GameBean? = null
    /**
     * Only the fetch coroutine is kept here, so a new loadGame cancels an unfinished fetch; the
     * syncGameDetail coroutine that loadGame also starts is not stored.
     */
    var loadJob: Job? = null
    /**
     * Starts at Init; loadGame moves it to Loading, Success or Failure, and loadVideoUrl and
     * loadLiveUrl only act while it holds Success.
     */
    val uiState: MutableState<UIState<GameBean>> = mutableStateOf(UIState.Init)

    /**
     * Both list states start at item 0 with offset 0; listState below exposes scrollOffset.
     */
    val scrollPosition = LazyListState(0, 0)
    val scrollOffset = LazyListState(0, 0)
    /**
     * Read through isLoading and written through setLoading; hideGames sets it to false.
     */
    val loading = mutableStateOf(false)

    /**
     * Flipped by toggleBarrage and read through isVisible.
     */
    val visible = mutableStateOf(true)
    /**
     * true means portrait was last requested through lockOrientation; alignBadgesEnd reads its
     * negation.
     */
    val orientationFlow = MutableStateFlow(true)
    /**
     * Fixed order of the play types: loadGame builds one handicapByType entry per element in this
     * order, and availableTypes keeps the same order, so this list sets the tab order.
     */
    val playTypes = ArrayList<HandicapType>().apply {
        addAll(
            arrayOf(
                HandicapType.Main,
                HandicapType.HalfField,
                HandicapType.ConcedePoint,
                HandicapType.Corner, HandicapType.Point,
                HandicapType.Time,
                HandicapType.Booking,
                HandicapType.Pd,
                HandicapType.Total,
                HandicapType.Combo,
                HandicapType.Other
            )
        )
    }
    /**
     * The elements of playTypes whose odds list is non-empty, rebuilt on every successful load.
     */
    val availableTypes = SnapshotStateList<HandicapType>()
    /**
     * JvmName renames the generated getter, which would otherwise compile to getSelectedType and
     * clash on the JVM with the explicit getSelectedType() function below.
     */
    @get:JvmName("selectedTypeValue") var selectedType by mutableStateOf(HandicapType.Main)
    /**
     * Cleared and refilled on each successful load with one entry per play type, empty lists
     * included.
     */
    val handicapByType = SnapshotStateMap<HandicapType, List<HandicapPlayBean>>()
    val games = SnapshotStateList<GameBean>()
    val showDetail = mutableStateOf(false)
    val showFilter = mutableStateOf(false)
    val showTabs = mutableStateOf(false)
    val showBottomSheet = mutableStateOf(false)
    val showHeader = mutableStateOf(true)
    val title = mutableStateOf(true)
    /**
     * The player starts with an empty url; loadVideoUrl replaces its contentState once an address
     * arrives.
     */
    val playerState: VideoState = VideoState(VideoContent("", HashMap(), true, true))
    /**
     * Separate flows for the live-text and video addresses, each going from Init to Loading, then
     * to Success or Failure.
     */
    val liveUrlState: MutableStateFlow<UIState<String>> = MutableStateFlow(UIState.Init)
    val videoUrlState: MutableStateFlow<UIState<String>> = MutableStateFlow(UIState.Init)

    /**
     * The flow is updated before the Activity lookup, so it changes even when findActivity returns
     * null and no orientation is requested.
     */
    fun lockOrientation(context: Context, isLocked: Boolean) {
        orientationFlow.update { isLocked }
        val activity = ContextUtils.findActivity(context)
        if (activity != null) {
            // isLocked true requests portrait and false requests landscape. For example,
            // lockOrientation(ctx, false) sets the flow to false, which makes alignBadgesEnd true.
            val orientation = if (isLocked) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            activity.setRequestedOrientation(orientation)
        }
    }

    fun getSelectedType(): HandicapType {
        return selectedType
    }

    fun isVisible(): Boolean {
        return visible.value
    }

    fun isLoading(): Boolean {
        return loading.value
    }

    fun isShowTabs(): Boolean {
        return showTabs.value
    }

    fun isShowFilter(): Boolean {
        return showFilter.value
    }

    /**
     * Cancelling first means only the newest fetch can publish a result. Loading is shown only
     * while no game is held, so a refresh keeps the current page on screen.
     */
    fun loadGame() {
        loadJob?.cancel()
        if (game == null) {
            setUiState(UIState.Loading)
        }
        loadJob = viewModelScope.launch {
            val gameKey = gameParam.gameKey
            val gameType = gameParam.gameType
            // The request returns a Kotlin Result. A success can still carry a null bean, which is
            // published as a Failure wrapping an ApiException with code 6003.
            val result = SportSettings.requestGameData(gameType, gameKey, gameParam.vendorId)
            if (result.isSuccess) {
                val gameBean = result.getOrNull()
                if (gameBean == null) {
                    // game is still set to this null bean further down, so the next loadGame goes
                    // through the first-load path again.
                    setUiState(UIState.Failure(ApiException(6003, "赛事已关闭", null)))
                } else {
                    val odds = gameBean.odds
                    val oldGame = game
                    // On a refresh, the held bean is updated in place field by field and its odds
                    // list is refilled, so anything still holding that object sees the new values;
                    // game is then replaced by the new bean at the end of this branch anyway.
                    if (oldGame != null) {
                        oldGame.apply {
                            currentFieldCountTime.value = gameBean.currentFieldCountTime.value
                            cRedCard = gameBean.cRedCard
                            hRedCard = gameBean.hRedCard
                            this.gameKey = gameBean.gameKey
                            gameStatus = gameBean.gameStatus
                            attachGameList.clear()
                            attachGameList.addAll(gameBean.attachGameList)
                            isCollected = gameBean.isCollected
                            hScore = gameBean.hScore
                            cScore = gameBean.cScore
                            isExpanded.value = gameBean.isExpanded.value
                            vendorId = gameBean.vendorId
                            isGameOver = gameBean.isGameOver
                        }
                        // copyStatus is an imported extension called on the new bean with the old
                        // one as its argument, after the old bean's fields have already been
                        // overwritten.
                        gameBean.copyStatus(oldGame)
                        oldGame.odds.clear()
                        oldGame.odds.addAll(odds)
                    }

                    // Cleared before the loop so no entry from the previous game survives; each of
                    // the playTypes elements gets a fresh entry in the loop.
                    handicapByType.clear()
                    for (type in playTypes) {
                        when (type) {
                            HandicapType.Main -> {
                                // Every branch except Pd uses the same test: zoneId must equal
                                // that constant and the game type must be FT or VF. Otherwise the
                                // branch's code list is empty.
                                val wTypes = if (DateUtils.zoneId == "CRTY"
                                    && (gameBean.gameType == "FT" || gameBean.gameType == "VF")
                                ) {
                                    listOf(
                                        "R", "RF", "RJ", "REF", "REJ", "RP", "REP",
                                        "OU", "M", "EO", "REO", "RE", "ROU", "RM", "T", "F", "HR",
                                        "HOU", "HM", "HEO", "HRE", "HRM", "HROU"
                                    )
                                } else {
                                    emptyList()
                                }

                                // Main is the only branch that falls back to all odds when its
                                // code list is empty, so outside the zone and game-type test Main
                                // shows every odd. Example: with zone CRTY and game FT, an odd
                                // with wType HR passes this filter and the HalfField and
                                // ConcedePoint filters too, so it appears in three tabs.
                                handicapByType[type] = if (wTypes.isEmpty()) {
                                    odds
                                } else {
                                    odds.filter { wTypes.contains(it.wType) }
                                }
                            }
                            HandicapType.HalfField -> {
                                val wTypes = if (DateUtils.zoneId == "CRTY"
                                    && (gameBean.gameType == "FT" || gameBean.gameType == "VF")
                                ) {
                                    listOf(
                                        "HR", "HOU", "HM", "HEO", "HRE", "HROU", "HRM", "HPD", "HRPD",
                                        "HG", "RHG", "RMG", "RSB", "HOUH", "HOUC", "HEO", "HT",
                                        "HRUH", "HRUC", "HREO", "HRT", "HEOH", "HEOC", "HTS", "RTS2")
                                } else {
                                    emptyList()
                                }

                                // Unlike Main, an empty code list here leaves the tab empty,
                                // because filtering on an empty list matches nothing.
                                handicapByType[type] = odds.filter { wTypes.contains(it.wType) }
                            }
                            HandicapType.ConcedePoint -> {
                                val wTypes = if (DateUtils.zoneId == "CRTY"
                                    && (gameBean.gameType == "FT" || gameBean.gameType == "VF")
                                ) {
                                    listOf(
                                        "RE", "HR", "HRE", "AR", "BR", "CR", "DR", "ER", "FR",
                                    )
                                } else {
                                    emptyList()
                                }

                                handicapByType[type] = odds.filter { wTypes.contains(it.wType) }
                            }
                            HandicapType.Point -> {
                                val wTypes = if (DateUtils.zoneId == "CRTY"
                                    && (gameBean.gameType == "FT" || gameBean.gameType == "VF")
                                ) {
                                    listOf(
                                        "RPS", "RPXA", "RPXB", "RPXC", "RPXD", "RPXE", "RPXF", "RPXG",
                                        "RPXH", "RPXI", "RPXJ", "RPXK", "RPXL", "RPXM", "RPXN", "RPXO",
                                        "RSHA", "RSCA", "RSHB", "RSCB", "RSHC", "RSCC", "RSHD", "RSCD",
                                        "RSHE", "RSCE", "RSHF", "RSCF", "RSHG", "RSCG", "RSHH", "RSCH",
                                        "RSHI", "RSCI", "RSHJ", "RSCJ", "RSHK", "RSCK", "RSHL", "RSCL",
                                        "RSHM", "RSCM", "RSHN", "RSCN", "RSHO", "RSCO",
                                    )
                                } else {
                                    emptyList()
                                }

                                handicapByType[type] = odds.filter { wTypes.contains(it.wType) }
                            }
                            HandicapType.Corner -> {
                                val wTypes = if (DateUtils.zoneId == "CRTY"
                                    && (gameBean.gameType == "FT" || gameBean.gameType == "VF")
                                ) {
                                    listOf(
                                        "RNC1", "RNC2", "RNC3", "RNC4", "RNC5", "RNC6", "RNC7", "RNC8",
                                        "RNC9", "RNCA", "RNCB", "RNCC", "RNCD", "RNCE", "RNCF", "RNCG",
                                        "RNCH", "RNCI", "RNCJ", "RNCK", "RNCL", "RNCM", "RNCN", "RNCO",
                                        "RNCP", "RNCQ", "RNCR", "RNCS", "RNCT", "RNCU",
                                    )
                                } else {
                                    emptyList()
                                }

                                handicapByType[type] = odds.filter { wTypes.contains(it.wType) }
                            }
                            HandicapType.Time -> {
                                val wTypes = if (DateUtils.zoneId == "CRTY"
                                    && (gameBean.gameType == "FT" || gameBean.gameType == "VF")
                                ) {
                                    listOf(
                                        "AR", "BR", "CR", "DR", "ER", "FR", "AOU", "BOU", "COU",
                                        "DOU", "EOU", "FOU", "AM", "BM", "CM", "DM", "EM", "FM",
                                        "AROU", "BROU", "CROU", "DROU", "EROU", "FROU",
                                    )
                                } else {
                                    emptyList()
                                }

                                handicapByType[type] = odds.filter { wTypes.contains(it.wType) }
                            }
                            HandicapType.Booking -> {
                                val wTypes = if (DateUtils.zoneId == "CRTY"
                                    && (gameBean.gameType == "FT" || gameBean.gameType == "VF")
                                ) {
                                    listOf(
                                        "CD", "YC", "RCD",
                                        "RNBA", "RNBB", "RNBC", "RNBD", "RNBE", "RNBF",
                                        "RNBG", "RNBH", "RNBI", "RNBJ", "RNBK", "RNBL",
                                        "RNBM", "RNBN", "RNBO",
                                    )
                                } else {
                                    emptyList()
                                }

                                handicapByType[type] = odds.filter { wTypes.contains(it.wType) }
                            }
                            HandicapType.Pd -> {
                                // Pd alone takes its codes from OddsUtils by game type and skips
                                // the zone test, so it can be filled for any game type.
                                val wTypes = OddsUtils.getPlayTypes(gameBean.gameType)

                                handicapByType[type] = odds.filter { wTypes.contains(it.wType) }
                            }
                            HandicapType.Total -> {
                                val wTypes = if (DateUtils.zoneId == "CRTY"
                                    && (gameBean.gameType == "FT" || gameBean.gameType == "VF")
                                ) {
                                    listOf(
                                        "T", "RT", "HREO", "REO", "HEO", "HT", "HRT",
                                        "EOH", "EOC", "HEOH", "HEOC", "RTW", "RDT",
                                    )
                                } else {
                                    emptyList()
                                }

                                handicapByType[type] = odds.filter { wTypes.contains(it.wType) }
                            }
                            HandicapType.Combo -> {
                                val wTypes = if (DateUtils.zoneId == "CRTY"
                                    && (gameBean.gameType == "FT" || gameBean.gameType == "VF")
                                ) {
                                    listOf(
                                        "MG", "RMG", "MOUA", "MOUB", "MOUC", "MOUD", "MPG", "MTS",
                                        "DUA", "DUB", "DUC", "DUD", "DG", "DS",
                                        "OUEA", "OUEB", "OUEC", "OUED", "OUPA", "OUPB", "OUPC",
                                        "OUPD", "OUTA", "OUTB", "OUTC", "OUTD",
                                        "RMUA", "RMUB", "RMUC", "RMUD", "RMPG", "RMTS",
                                        "RDUA", "RDUB", "RDUC", "RDUD", "RDG", "RDS",
                                        "RUEA", "RUEB", "RUEC", "RUED", "RUPA", "RUPB", "RUPC",
                                        "RUPD", "RUTA", "RUTB", "RUTC", "RUTD",
                                        "EOH", "EOC", "HEOH", "HEOC",
                                    )
                                } else {
                                    emptyList()
                                }

                                handicapByType[type] = odds.filter { wTypes.contains(it.wType) }
                            }
                            HandicapType.Other -> {
                                // Plays not listed under any other type
                                val ignoreWTypes = ArrayList<String>().apply {
                                    val mainList = arrayOf(
                                        "R", "RF", "RJ", "REF", "REJ", "RP", "REP",
                                        "OU", "M", "EO", "REO", "RE", "ROU", "RM", "T", "F", "HR",
                                        "HOU", "HM", "HEO", "HRE", "HRM", "HROU",
                                    )
                                    addAll(mainList)
                                    val firstHalfList = arrayOf(
                                        "HR", "HOU", "HM", "HEO", "HRE", "HROU", "HRM", "HPD", "HRPD",
                                        "HG", "RHG", "RMG", "RSB", "HOUH", "HOUC", "HEO", "HT",
                                        "HRUH", "HRUC", "HREO", "HRT", "HEOH", "HEOC", "HTS", "RTS2",
                                    )
                                    addAll(firstHalfList)
                                    val concedePointList = arrayOf(
                                        "RE", "HR", "HRE", "AR", "BR", "CR", "DR", "ER", "FR",
                                    )
                                    addAll(concedePointList)
                                    val totalList = arrayOf(
                                        "T", "RT", "HREO", "REO", "HEO", "HT", "HRT",
                                        "EOH", "EOC", "HEOH", "HEOC", "RTW", "RDT",
                                    )
                                    addAll(totalList)
                                    val cornerList = arrayOf(
                                        "RNC1", "RNC2", "RNC3", "RNC4", "RNC5", "RNC6", "RNC7", "RNC8",
                                        "RNC9", "RNCA", "RNCB", "RNCC", "RNCD", "RNCE", "RNCF", "RNCG",
                                        "RNCH", "RNCI", "RNCJ", "RNCK", "RNCL", "RNCM", "RNCN", "RNCO",
                                        "RNCP", "RNCQ", "RNCR", "RNCS", "RNCT", "RNCU",
                                    )
                                    addAll(cornerList)
                                    val pointList = arrayOf(
                                        "RPS", "RPXA", "RPXB", "RPXC", "RPXD", "RPXE", "RPXF", "RPXG",
                                        "RPXH", "RPXI", "RPXJ", "RPXK", "RPXL", "RPXM", "RPXN", "RPXO",
                                        "RSHA", "RSCA", "RSHB", "RSCB", "RSHC", "RSCC", "RSHD", "RSCD",
                                        "RSHE", "RSCE", "RSHF", "RSCF", "RSHG", "RSCG", "RSHH", "RSCH",
                                        "RSHI", "RSCI", "RSHJ", "RSCJ", "RSHK", "RSCK", "RSHL", "RSCL",
                                        "RSHM", "RSCM", "RSHN", "RSCN", "RSHO", "RSCO",
                                    )
                                    addAll(pointList)
                                    val timeList = arrayOf(
                                        "AR", "BR", "CR", "DR", "ER", "FR", "AOU", "BOU", "COU",
                                        "DOU", "EOU", "FOU", "AM", "BM", "CM", "DM", "EM", "FM",
                                        "AROU", "BROU", "CROU", "DROU", "EROU", "FROU",
                                    )
                                    addAll(timeList)
                                    val bookingList = arrayOf(
                                        "CD", "YC", "RCD",
                                        "RNBA", "RNBB", "RNBC", "RNBD", "RNBE", "RNBF",
                                        "RNBG", "RNBH", "RNBI", "RNBJ", "RNBK", "RNBL",
                                        "RNBM", "RNBN", "RNBO",
                                    )
                                    addAll(bookingList)
                                    val pdList = OddsUtils.getPlayTypes(gameBean.gameType)
                                    addAll(pdList)
                                    val comboList = arrayOf(
                                        "MG", "RMG", "MOUA", "MOUB", "MOUC", "MOUD", "MPG", "MTS",
                                        "DUA", "DUB", "DUC", "DUD", "DG", "DS",
                                        "OUEA", "OUEB", "OUEC", "OUED", "OUPA", "OUPB", "OUPC",
                                        "OUPD", "OUTA", "OUTB", "OUTC", "OUTD",
                                        "RMUA", "RMUB", "RMUC", "RMUD", "RMPG", "RMTS",
                                        "RDUA", "RDUB", "RDUC", "RDUD", "RDG", "RDS",
                                        "RUEA", "RUEB", "RUEC", "RUED", "RUPA", "RUPB", "RUPC",
                                        "RUPD", "RUTA", "RUTB", "RUTC", "RUTD",
                                        "EOH", "EOC", "HEOH", "HEOC",
                                    )
                                    addAll(comboList)
                                }

                                // Other is filled only under the same zone and game-type test. It
                                // receives the odds whose wType appears in none of the lists; HR
                                // from the earlier example is excluded.
                                val data = if (DateUtils.zoneId == "CRTY"
                                    && (gameBean.gameType == "FT" || gameBean.gameType == "VF")
                                ) {
                                    odds.filter { bean ->
                                        !ignoreWTypes.contains(bean.wType)
                                    }
                                } else {
                                    emptyList<HandicapPlayBean>()
                                }

                                handicapByType[type] = data
                            }
                        }
                    }

                    val gb = gameBean

                    // Example: if only Main and Pd have odds, availableTypes becomes [Main, Pd],
                    // in playTypes order.
                    availableTypes.clear()
                    availableTypes.addAll(playTypes.filter {
                        handicapByType[it].orEmpty().isNotEmpty()
                    })

                    // A selection whose tab lost its odds falls back to the first available tab,
                    // or to Main when no tab has odds. For example, Corner selected while [Main,
                    // Pd] are available becomes Main.
                    if (getSelectedType() !in availableTypes) {
                        selectedType = availableTypes.firstOrNull() ?: HandicapType.Main
                    }

                    // Published before the stream fetches below, because they read the game from
                    // uiState and do nothing unless it holds Success.
                    setUiState(UIState.Success(gb))

                    // game still holds the previous value here, since it is assigned after this
                    // block, so the stream addresses are fetched only on a first load or after
                    // selectGame.
                    if (game == null) {
                        loadVideoUrl()
                        loadLiveUrl()
                    }
                }
                // This also runs for a null bean, which clears game.
                game = gameBean
            }

            // For a failed Result, the error replaces the page only while no game is held; a
            // failed refresh leaves the last Success showing.
            result.exceptionOrNull()?.let {
                if (game == null) {
                    setUiState(UIState.Failure(it))
                }
            }
        }
        // A second coroutine on ContextUtils.launchContext calls syncGameDetail with this model on
        // every loadGame. It is not stored in loadJob, so the cancel at the top of loadGame does
        // not stop it.
        viewModelScope.launch(ContextUtils.launchContext) {
            syncGameDetail(this@GameDetailVm)
        }
    }

    /**
     * Acts only when uiState holds Success and that game's isGameOver is true; otherwise
     * liveUrlState is left as it was.
     */
    fun loadLiveUrl() {
        val data = uiState.value
        if (data is UIState.Success) {
            val game = data.data
            if (game.isGameOver) {
                viewModelScope.launch {
                    liveUrlState.value = UIState.Loading
                    // The live-text request is keyed by gameId, while loadVideoUrl sends gameKey
                    // and vendorId.
                    val gameKey = game.gameId
                    val gameType = game.gameType
                    val param = GetSportLiveTextParam(gameType, gameKey)
                    val result = SportSettings.fetchSportLiveText(param)
                    // For a Kotlin Result exactly one of the two updates runs: Success with the
                    // fetched value, or Failure with the Result's exception.
                    if (result.isSuccess) {
                        val url = result.getOrThrow()
                        liveUrlState.update { UIState.Success(url) }
                    }
                    result.exceptionOrNull()?.let { e ->
                        liveUrlState.update { UIState.Failure(e) }
                    }
                }
            }
        }
    }

    /**
     * Fetches only when uiState holds Success and the game's isComplete() is true; videoUrlState
     * goes to Loading before the request.
     */
    fun loadVideoUrl() {
        val data = uiState.value
        if (data is UIState.Success) {
            val game = data.data
            if (game.isComplete()) {
                viewModelScope.launch {
                    videoUrlState.value = UIState.Loading
                    val gameType = game.gameType
                    val gameKey = game.gameKey
                    val vendorId = game.vendorId
                    val param = GetVideoURLParam(gameType, gameKey, vendorId)
                    val result = SportSettings.fetchVideoUrl(param)
                    if (result.isSuccess) {
                        val url = result.getOrThrow()
                        // The player content is replaced before videoUrlState reports Success, so
                        // observers reacting to the success already find the new url in
                        // playerState.
                        playerState.contentState.value = VideoContent(url = url!!)
                        videoUrlState.update { UIState.Success(url) }
                    }
                    result.exceptionOrNull()?.let { e ->
                        videoUrlState.update { UIState.Failure(e) }
                    }
                }
            }
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun setShowTabs(showTabs: Boolean) {
        this.showTabs.value = showTabs
    }

    fun setShowFilter(showFilter: Boolean) {
        this.showFilter.value = showFilter
    }

    /**
     * loadGame routes every uiState change through here.
     */
    fun setUiState(uiState: UIState<GameBean>) {
        this.uiState.value = uiState
    }

    /** The play tabs shown (those with odds) and their row's scroll position. */
    val filterItems: List<HandicapType> get() = availableTypes
    val listState: LazyListState get() = scrollOffset

    /** The tab strip's arrow: every play type at once (a panel over the strip). */
    val showTypePanel = mutableStateOf(false)

    /**
     * Flips showTypePanel only; showFilter and showTabs are left alone, because playVideo and
     * playAnimation set those.
     */
    fun toggleFilterPanel() {
        showTypePanel.value = !showTypePanel.value
    }

    /** The barrage (chat messages over the header) on or off. */
    fun toggleBarrage() {
        visible.value = !visible.value
    }

    /** Turned sideways the header's badges sit at its end. */
    val alignBadgesEnd: Boolean get() = !orientationFlow.value

    /** The live video over the header (showFilter: the stream screen), its address fetched. */
    fun playVideo() {
        // The two flags are set as a pair, so at most one of the video and animation views is
        // requested. The fetch then runs only if loadVideoUrl's conditions hold; otherwise
        // videoUrlState keeps its earlier value.
        setShowFilter(true)
        setShowTabs(false)
        loadVideoUrl()
    }

    /** The live animation over the header (showTabs: the live-text page), its address fetched. */
    fun playAnimation() {
        // Mirror of playVideo; the fetch runs only for a game whose isGameOver is true.
        setShowFilter(false)
        setShowTabs(true)
        loadLiveUrl()
    }

    /** Closes the league's match list (the title's arrow). */
    fun hideGames() = setLoading(false)

    /**
     * Another match of the league, picked from the list: the page loads it afresh (its plays, score and
     * streams) and the room's chat moves to its room.
     */
    fun selectGame(bean: GameBean, chatVm: app.chat.ChatVm) {
        // The list is closed before the check, so picking the current match only closes the list;
        // the check compares the picked gameId with gameParam.gameKey.
        hideGames()
        if (bean.gameId == gameParam.gameKey) return
        // The league is kept from the current parameter, and the new parameter takes the picked
        // game's id, type and vendorId.
        gameParam = GameDetailParam(bean.gameId, bean.gameType, gameParam.league, bean.vendorId)
        // Clearing game before loadGame makes it show Loading, publish failures and refetch the
        // stream addresses, as on a first load.
        game = null
        loadGame()
        // The chat is switched right after the load starts, without waiting for its result.
        chatVm.changeMatchId(bean.gameId)
    }

    /**
     * loadJob is cancelled first, then the whole scope, including the stream fetches and the
     * syncGameDetail coroutine. An exception from cancelling the scope is swallowed so clearing
     * finishes.
     */
    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
        try {
            viewModelScope.cancel()
        } catch (_: Exception) {
        }
    }

    /**
     * create ignores modelClass and always builds a GameDetailVm with the stored parameter, so
     * this factory only serves requests for that class.
     */
    class GameDetailVmFactory(val gameParam: GameDetailParam) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GameDetailVm(gameParam) as T
        }
    }
}
