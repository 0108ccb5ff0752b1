/*
 * Holds the home page's banners, venue games, notices and hot games as Compose state and
 * StateFlows, and fills them from HomeViewRepository. Creating it launches LoadCacheJob, a refresh
 * and a pre-info fetch. refresh sets isLoading around loadAll, which takes a mutex and requests
 * banners, games, notices and, when logged in, hot games one after another. Each request replaces
 * its own state only on success. Many getters return the same few backing objects, so a write
 * through any name shows under all of them.
 */
package app.home

import app.homeview.HomeViewNetwork
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.AdvertisingApi
import app.api.request.GameApi
import app.util2.PagingResult
import app.userdata.isLoggedIn
import app.api.request.ApiUtils
import timber.log.Timber
import app.venue2.VenueNav
import com.dravitro.api.ConfigApi
import com.dravitro.bean.AnnounceBean
import com.dravitro.bean.BannerBean
import com.dravitro.bean.HomeHotGameBean
import com.dravitro.bean.HomeVenueStruct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

//首页vm
class HomeViewVm(val repository: HomeViewNetwork.HomeViewRepository = HomeViewNetwork.HomeViewRepository()) : ViewModel(){
    val selectedIndex = mutableStateOf(0)
    /**
     * The whole list is replaced with a new value on success, never mutated in place, so StateFlow
     * collectors see each load as one emission.
     */
    val venues = MutableStateFlow<List<HomeVenueStruct>>(ArrayList())
    val tabs = SnapshotStateList<BannerBean>()
    /**
     * This getter returns the venues flow itself, so HomeScreen collects the same flow that
     * loadAll writes.
     */
    val pendingItems: MutableStateFlow<List<HomeVenueStruct>> get() = venues
    val isRefreshing = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val isFirstLoad = mutableStateOf(true)  //初次加载时
    val items: SnapshotStateList<HomeHotGameBean> = SnapshotStateList()
    /** The home notices (category 1) the marquee shows. */
    val noticeList: MutableState<List<AnnounceBean>> = mutableStateOf(ArrayList())
    /** Whether the header shows the banner (its toggle 关闭广告 / 开启广告). */
    val showAd = mutableStateOf(true)

    // The names the home templates read the same data by: the banners, the game categories, the
    // hot games and the load flags.
    val bannerList: SnapshotStateList<BannerBean> get() = tabs
    /**
     * These getters return the same list instance, so clearing tabs in loadAll also empties
     * bannerList, banners and cachedGames until addAll runs.
     */
    val banners: SnapshotStateList<BannerBean> get() = tabs
    val cachedGames: SnapshotStateList<BannerBean> get() = tabs
    val itemsState: MutableStateFlow<List<HomeVenueStruct>> get() = venues
    val hotGames: SnapshotStateList<HomeHotGameBean> get() = items
    val refreshing: MutableState<Boolean> get() = isRefreshing
    val loading: MutableState<Boolean> get() = isLoading
    val initialLoading: MutableState<Boolean> get() = isFirstLoad
    /**
     * It serializes loadAll, so overlapping refreshes (from init and from resume) cannot
     * interleave their clear and addAll calls on tabs and items.
     */
    private val mutex = Mutex()
    init {
        // LoadCacheJob(this) is passed as the coroutine body itself; it runs on viewModelScope
        // alongside the refresh launched next.
        viewModelScope.launch(block = LoadCacheJob(this))
        refresh()
        // The site's pre-info (contacts, links) that the contact and join-us pages read.
        refreshPreInfo()
    }

    /**
     * It takes the lock for the whole sequence. A request that reports failure leaves its state as
     * it was, and only a games failure is logged.
     */
    private suspend fun loadAll(viewModel:HomeViewVm){

        viewModel.mutex.withLock {
            viewModel.repository.banners().onSuccess { bannerList ->
                viewModel.tabs.clear()
                viewModel.tabs.addAll(bannerList)
            }
            //主页面游戏列表
            viewModel.repository.games().onSuccess { gameList ->
                viewModel.venues.value = gameList
            }.onFailure { e ->
                Timber.e(ApiUtils.getErrorMessage(e))
            }

            //公告列表
            viewModel.repository.notices().onSuccess { noticeList ->
                viewModel.noticeList.value = noticeList
            }

            //热门游戏列表
            if (isLoggedIn()){
                // Only requested when logged in; otherwise items keeps whatever it held before.
                viewModel.repository.hotGames().onSuccess { hotGameList ->
                    viewModel.items.clear()
                    viewModel.items.addAll(hotGameList)
                }
            }

        }
    }

    /** Loads again each time the home page resumes. */
    fun onResume() = refresh()

    fun loadData() = refresh()

    /**
     * Each call launches a new coroutine. Calls made while another load holds the mutex wait for
     * it and then load again.
     */
    fun refresh(){
        viewModelScope.launch {
            isLoading.value=true

            loadAll(viewModel=this@HomeViewVm)
            isLoading.value=false
        }
    }

    /**
     * This fetch is not under the mutex and can run at the same time as refresh. VenueNav first
     * receives Loading, then either Success with the info or Failure with the throwable.
     */
    fun refreshPreInfo() {
        viewModelScope.launch {
            VenueNav.setPreInfo(PagingResult.Loading)
            repository.preInfo()
                .onSuccess { info ->
                    VenueNav.setPreInfo(PagingResult.Success(info))
                }.onFailure { throwable ->
                    VenueNav.setPreInfo(PagingResult.Failure(throwable))
                }
        }
    }
}
