/*
 * Shows the gift package panel, fetching venue wallet info only when none is cached.
 */
package app.talrovo

import app.ui.ErrorViews
import com.dravitro.api.TalroVoTaskApi

suspend fun TalroVoTaskVm.receiveNewGift() {
    setLoading(true)
    if (giftPackageState.value != null) {
        showGiftPackage.value = true
        // Loading was turned on before the cache check, so it must be cleared before this early
        // return.
        setLoading(false)
        return
    }
    TalroVoTaskApi.getGiftPackageWalletInfo(venueId)
        .onSuccess { info ->
            giftPackageState.value = info
            showGiftPackage.value = true
        }
        .onFailure { e ->
            ErrorViews.showErrorToast(e)
        }
    setLoading(false)
}
