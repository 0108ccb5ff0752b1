/*
 * Sends the big-pack sign request for venueId with loading shown, stores a successful result in
 * bigPackageState and toasts any failure.
 */
package app.talrovo

import com.dravitro.api.TalroVoTaskApi
import app.ui.ErrorViews

// 点击游戏大礼包签到协程
suspend fun TalroVoTaskVm.clickGameBigPackageSign(bigPackageState: TalroVoTaskState) {
    setLoading(true)
    TalroVoTaskApi.clickGameBigPackageSign(venueId).also { result ->
        if (result.isSuccess) {
            bigPackageState.bigPackageState.value = result.getOrNull()
        }
        result.exceptionOrNull()?.let { error ->
            ErrorViews.showErrorToast(error)
        }
    }
    setLoading(false)
}
