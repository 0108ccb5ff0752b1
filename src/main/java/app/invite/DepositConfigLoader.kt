package app.invite

import app.api.request.ApiUtils
import app.ui.ErrorViews
import app.user.UserViewModel
import com.dravitro.api.InviteApi
import com.dravitro.business.activity.popularize.PopularizeVm

/**
 * Loads the deposit venues once if they are missing, then selects [info]
 * when venues are available.
 */
class DepositConfigLoader(
    val userViewModel: UserViewModel,
    val viewModel: PopularizeVm,
    val info: InviteApi.DepositConfigInfoResponse,
) {
    suspend fun invokeSuspend() {
        // Unconfigured users get no fetch and no selection change.
        if (!userViewModel.isConfigured()) {
            return
        }
        // Venues are fetched only while unset, so a loaded list is never fetched again here.
        if (viewModel.venues.value == null) {
            viewModel.setRefreshing(true)
            InviteApi.instance.depositVenues()
                .onSuccess { viewModel.venues.value = it }
                .onFailure {
                    ErrorViews.showToast(ApiUtils.getErrorMessage(it))
                }
            // Refreshing is cleared after success and failure alike.
            viewModel.setRefreshing(false)
        }
        // After a failed fetch venues stay null, so info is not selected.
        if (viewModel.venues.value != null) {
            viewModel.selectedItem.value = info
        }
    }
}
