/*
 * Claims a game big package by id. On a true result, it marks the shared big package state as
 * status 3.
 */
package app.talrovo

import app.ui.ErrorViews
import com.dravitro.api.TalroVoTaskApi

suspend fun TalroVoTaskVm.gameBigPackageReceive(packageId: Int, state: TalroVoTaskState) {
    setLoading(true)
    TalroVoTaskApi.receiveGameBigPackage(venueId, packageId)
        .onSuccess { result ->
            if (result) {
                ErrorViews.showToast("领取成功")
                val old = state.bigPackageState.value
                if (old != null) {
                    // Assigns a new copy rather than editing old; when the state is null, only the
                    // toast appears.
                    state.bigPackageState.value = old.copy(status = 3)
                }
            } else {
                ErrorViews.showToast("领取失败")
            }
        }
        .onFailure { e ->
            ErrorViews.showErrorToast(e)
        }
    setLoading(false)
}
