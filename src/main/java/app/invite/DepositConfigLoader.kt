/*
 * Returns immediately unless isConfigured passes. If venues is still null, it fetches them from
 * InviteApi, sets refreshing around the request and shows a toast with the error message on
 * failure.
 */
package app.invite

import app.api.request.ApiUtils
import app.ui.ErrorViews
import app.auth.BindOrAuthPhoneViewModel
import app.ui.route.isConfigured
import com.dravitro.api.InviteApi

/**
 * Loads the deposit venues once if they are missing, then selects [info]
 * when venues are available.
 */
class DepositConfigLoader(
    val userViewModel: BindOrAuthPhoneViewModel,
    val viewModel: PopularizeVm,
    val info: InviteApi.DepositConfigInfoResponse,
) {
    suspend fun invokeSuspend() {
        if (!isConfigured(userViewModel)) {
            return
        }
        if (viewModel.venues.value == null) {
            viewModel.setRefreshing(true)
            InviteApi.depositVenues()
                .onSuccess { viewModel.venues.value = it }
                .onFailure {
                    ErrorViews.showToast(ApiUtils.getErrorMessage(it))
                }
            viewModel.setRefreshing(false)
        }
        // This is checked again after the fetch because a failed request leaves venues null, and
        // in that case info is not selected.
        if (viewModel.venues.value != null) {
            viewModel.selectedItem.value = info
        }
    }
}
