/*
 * Reloads the novice gift package and the game big package into state, at most once every 3000 ms
 * per view model.
 */
package app.talrovo

import com.dravitro.api.TalroVoTaskApi

internal suspend fun refreshInfoCoroutine(
    vm: TalroVoTaskVm,
    state: TalroVoTaskState
) {
    val api = TalroVoTaskApi
    val now = System.currentTimeMillis()
    // For example, a call 1200 ms after the previous refresh returns without fetching.
    if (now - vm.lastRefreshTime < 3000) {
        return
    }
    vm.lastRefreshTime = System.currentTimeMillis()
    val giftPackageResult = api.getNoviceGiftPackageInfo(vm.venueId)
    // A failed result is ignored, leaving the previous state value unchanged.
    if (giftPackageResult.isSuccess) {
        state.giftPackageState.value = giftPackageResult.getOrThrow()
    }
    val bigPackageResult = api.getGameBigPackageInfo(vm.venueId)
    if (bigPackageResult.isSuccess) {
        state.bigPackageState.value = bigPackageResult.getOrThrow()
    }
}
