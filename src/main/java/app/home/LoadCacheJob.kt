package app.home

import app.api.request.AdvertisingApi
import app.api.request.GameApi
import kotlinx.coroutines.CoroutineScope

/**
 * The home view model's first load: the game categories and banners an earlier start stored, so
 * the lobby has something to show before [HomeViewVm.refresh] answers. Failures leave them empty.
 */
fun LoadCacheJob(vm: HomeViewVm): suspend CoroutineScope.() -> Unit = {
    GameApi.queryGameAppByType(true).onSuccess { vm.venues.value = it }
    AdvertisingApi.queryBannerList(true).onSuccess {
        if (vm.tabs.isEmpty()) vm.tabs.addAll(it)
    }
}
