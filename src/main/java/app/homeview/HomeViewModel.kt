/*
 * Holds the home screen's Compose and flow state and fills it from the game, advertising and
 * config APIs inside viewModelScope. On creation, one coroutine runs the queries with a true
 * argument and refresh() runs them with false. Both do their calls under the same mutex, so the
 * two batches never interleave. refresh() counts overlapping calls so that refreshing covers all
 * of them, and refreshPreInfo() publishes its loading, success or failure through setPreInfo.
 */
package app.homeview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.AdvertisingApi
import app.api.request.ApiUtils
import app.api.request.GameApi
import app.domain.reportDomainInfo
import app.log.AppLogger
import app.preinfo.setPreInfo
import app.userdata.isLoggedIn
import app.util2.PagingResult
import com.dravitro.api.ConfigApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomeViewModel : ViewModel() {

    val hotGames = SnapshotStateList<Any>()
    val cachedGames = SnapshotStateList<Any>()
    /**
     * Shared by the init loader and fetchGames, so their writes to itemsState, cachedGames,
     * bannerList and hotGames never mix.
     */
    val mutex = Mutex()
    val itemsState = MutableStateFlow<List<Any>>(mutableListOf())
    var loading: Boolean by mutableStateOf(false)
    var refreshing: Boolean by mutableStateOf(false)
    var initialLoading: Boolean by mutableStateOf(true)
    var bannerList: List<Any> by mutableStateOf(mutableListOf())
    /**
     * Number of refresh coroutines that have not yet left fetchGames; it is changed only inside
     * viewModelScope launches.
     */
    private var refreshCount = 0

    init {
        // Takes the mutex ahead of refresh(), so the fresh results for itemsState and
        // cachedGames are applied after the cached ones and stay shown.
        viewModelScope.launch {
            mutex.withLock {
                // A failure here is only logged, and itemsState keeps its empty initial list.
                GameApi.queryGameAppByType(true).onSuccess {
                    itemsState.value = it
                }.onFailure {
                    AppLogger.error(ApiUtils.getErrorMessage(it))
                }
                // A failed banner query is ignored, leaving cachedGames unchanged.
                AdvertisingApi.queryBannerList(true).onSuccess {
                    cachedGames.clear()
                    cachedGames.addAll(it)
                }
            }
        }
        refresh()
        reportDomainInfo("mainDomain")
    }

    /// 刷新
    fun refresh(reset: Boolean = true) {
        viewModelScope.launch {
            // Stays true until every pending fetchGames returns, including the wait for the lock.
            refreshCount++
            refreshing = true
            try {
                fetchGames()
            } finally {
                refreshCount--
                refreshing = refreshCount > 0
            }
        }
    }

    fun refreshPreInfo() {
        viewModelScope.launch {
            // Loading is published first, so observers see it before either outcome.
            setPreInfo(PagingResult.Loading)
            ConfigApi.getPreInfo().onSuccess {
                setPreInfo(PagingResult.Success(it))
            }.onFailure {
                setPreInfo(PagingResult.Failure(it))
            }
        }
    }

    private suspend fun fetchGames() {
        mutex.withLock {
            // Each query below updates only its own state, so a failed one leaves the previous
            // value in place and the others still run.
            AdvertisingApi.queryBannerList(false).onSuccess {
                cachedGames.clear()
                cachedGames.addAll(it)
            }

            GameApi.queryGameAppByType(false).onSuccess {
                itemsState.value = it
            }.onFailure {
                AppLogger.error(ApiUtils.getErrorMessage(it))
            }

            AdvertisingApi.queryNoticeList("1").onSuccess {
                bannerList = it
            }
            // Hot games are fetched only for a logged-in user; otherwise hotGames keeps its last
            // contents.
            if (isLoggedIn()) {
                GameApi.queryHotGameDialog().onSuccess {
                    hotGames.clear()
                    hotGames.addAll(it)
                }.onFailure {
                    AppLogger.error("queryHotGameDialog onFailure ${
                        ApiUtils.getErrorMessage(
                            it
                        )
                    }")
                }
            }
        }
    }

}
