package app.home

import kotlinx.coroutines.CoroutineScope

/**
 * The home view model's first load: the game categories and banners an earlier start stored, so
 * the lobby has something to show before [HomeViewVm.refresh] answers. Failures leave them empty.
 */
fun LoadCacheJob(vm: HomeViewVm): suspend CoroutineScope.() -> Unit = {
    vm.repository.games(useCache = true).onSuccess { vm.venues.value = it }
    vm.repository.banners(useCache = true).onSuccess {
        if (vm.tabs.isEmpty()) vm.tabs.addAll(it)
    }
}
