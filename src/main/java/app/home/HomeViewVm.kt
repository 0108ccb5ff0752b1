package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.AdvertisingApi
import app.api.request.GameApi
import app.util2.PagingResult
import app.userdata.UserSession
import app.api.request.ApiUtils
import app.util.AppLogger
import app.venue2.VenueNav
import com.dravitro.api.ConfigApi
import com.dravitro.bean.HomeVenueStruct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

//首页vm
class HomeViewVm : ViewModel(){
    val selectedIndex = mutableStateOf(0)
    val venues = SnapshotStateList<HomeVenueStruct>()
    val tabs = SnapshotStateList<HomeVenueStruct>()
    val pendingItems = MutableStateFlow<List<HomeVenueStruct>>(ArrayList())
    val isRefreshing = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val isFirstLoad = mutableStateOf(true)  //初次加载时
    val items: MutableState<List<HomeVenueStruct>> = mutableStateOf(ArrayList())
    private val mutex = Mutex()
    init {
        viewModelScope.launch(block = LoadCacheJob(this))
        refresh()
    }

    private suspend fun loadAll(d:HomeViewVm){

        // One load at a time, so a second refresh waits instead of interleaving its clear and
        // addAll with this one.
        d.mutex.withLock {
            // Calls run in sequence; a failed call leaves its list holding the previous data.
            AdvertisingApi.queryBannerList(false).onSuccess { bannerList ->
                d.tabs.clear()
                d.tabs.addAll(bannerList)
            }
            //主页面游戏列表
            GameApi.queryGameAppByType(false).onSuccess { gameList ->
                d.pendingItems.value = gameList
            }.onFailure { e ->
                AppLogger.error(ApiUtils.getErrorMessage(e))
            }

            //公告列表
            AdvertisingApi.queryNoticeList("1").onSuccess { noticeList ->
                d.items.value = noticeList
            }

            //热门游戏列表
            if (UserSession.isLoggedIn()){
                // Only requested when logged in; otherwise venues keeps whatever it held before.
                GameApi.queryHotGameDialog().onSuccess { hotGameList ->
                    d.venues.clear()
                    d.venues.addAll(hotGameList)
                }
            }

        }
    }

    fun refresh(){
        viewModelScope.launch {
            isLoading.value=true

            loadAll(d=this@HomeViewVm)
            // Cleared only after all four requests have finished.
            isLoading.value=false
        }
    }

    fun refreshPreInfo() {
        viewModelScope.launch {
            // Loading is published first, then replaced by either Success or Failure.
            VenueNav.setPreInfo(PagingResult.Loading)
            ConfigApi.getPreInfo()
                .onSuccess { info ->
                    VenueNav.setPreInfo(PagingResult.Success(info))
                }.onFailure { throwable ->
                    VenueNav.setPreInfo(PagingResult.Failure(throwable))
                }
        }
    }
}
