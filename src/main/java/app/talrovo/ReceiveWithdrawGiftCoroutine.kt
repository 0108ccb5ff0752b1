/*
 * Claims the withdrawal gift for one status entry, with a loading state around the request and a
 * toast for the outcome.
 */
package app.talrovo

import app.ui.showErrorToast
import app.ui.showToast
import com.dravitro.api.TalroVoTaskApi

/**
 * 领取提现奖励
 */
internal suspend fun receiveWithdrawGiftCoroutine(
    vm: TalroVoTaskVm,
    statusBean: TalroVoTaskApi.StatusBean
) {
    vm.setLoading(true)
    TalroVoTaskApi.withdrawalGift(vm.venueId, statusBean.count, statusBean.activityId).onSuccess { result ->
        if (result) {
            // The entry is updated in place, so the caller's object reflects the claim.
            statusBean.status = 3
            statusBean.statusText = "已领取"
            showToast("领取成功")
        } else {
            showToast("领取失败")
        }
    }.onFailure {
        showErrorToast(it)
    }
    // Runs after both callbacks, so loading is cleared on a true result, a false result or a
    // failure.
    vm.setLoading(false)
}
