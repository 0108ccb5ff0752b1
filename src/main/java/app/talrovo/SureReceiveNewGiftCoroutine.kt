/*
 * Confirms the novice gift claim for the view model's venue, with a loading state around the
 * request and toast messages for the outcome.
 */
package app.talrovo

import app.ui.showErrorToast
import app.ui.showToast
import com.dravitro.api.TalroVoTaskApi
import com.dravitro.api.NoviceGiftPackageInfo

/**
 * 确认领取
 */
internal suspend fun sureReceiveNewGiftCoroutine(vm: TalroVoTaskVm, state: TalroVoTaskState) {
    vm.setLoading(true)
    val config = vm.selectedInfo.value
    TalroVoTaskApi.receiveNoviceGiftPackageV2(vm.venueId).onSuccess { result ->
        if (result) {
            showToast("领取成功")
            // Rebuilds the package info with the same id and amount but status 3; if no package is
            // held, the state becomes null.
            state.giftPackageState.value = state.giftPackage?.let {
                NoviceGiftPackageInfo(
                    it.id,
                    it.amount,
                    3  // 领取成功后状态为 3（已领取）
                )
            }
            // bindingState is cleared only when the request returns true.
            vm.bindingState.value = false
        } else {
            showToast("领取失败")
        }
    }.onFailure {
        showErrorToast(it)
    }
    vm.setLoading(false)
}
