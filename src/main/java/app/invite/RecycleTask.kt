/*
 * Calls recycleVenue while the view model is marked refreshing, then toasts either success or the
 * error.
 */
package app.invite

import api.FinanceApi
import app.ui.ErrorViews

class RecycleTask(private val viewModel: InviteViewModel) {

    suspend fun run() {
        viewModel.setRefreshing(true)

        FinanceApi.recycleVenue()
            .onSuccess {
                ErrorViews.showToast("回收成功")
            }.onFailure {
                ErrorViews.showErrorToast(it)
            }

        // Reached after either callback, so refreshing is cleared on success and on failure.
        viewModel.setRefreshing(false)
    }
}
