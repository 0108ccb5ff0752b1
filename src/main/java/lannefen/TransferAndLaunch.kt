/*
 * Transfers the view model's amount to its current venue and, on success, relaunches that venue
 * with isActivity set to true. It reuses the arguments stored by the last launch call.
 */
package lannefen

import android.content.Context
import com.dravitro.api.FinanceApi
import app.ui.ErrorViews

suspend fun transferAndLaunch(vm: LanneFenVm, context: Context) {
    vm.setLoading(true)

    val result = FinanceApi.transferToVenue(vm.venueEnName, vm.amount.value, "1", true)
    if (result.isSuccess) {
        val orderNo = result.getOrThrow()
        ErrorViews.showToast("转账成功")

        // launch only starts a coroutine, so the lines below run without waiting for it.
        vm.launch(
            context,
            vm.mNav,
            vm.venueEnName,
            vm.venueCnName,
            vm.gameCode,
            vm.gameDetailParam,
            true
        )
    }
    result.onFailure {
        ErrorViews.showErrorToast(it)
    }
    vm.setLoading(false)
    vm.setAmount("")
}
