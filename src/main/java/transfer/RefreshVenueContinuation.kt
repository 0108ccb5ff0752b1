/*
 * Fetches one venue's balance. On success it replaces only that venue's entry in
 * viewModel.venueGames and re-runs the filter. On failure it shows an error toast. Both paths
 * clear the selected tab first.
 */
package transfer

import com.dravitro.bean.VenueGameBean
import app.ui.showErrorToast
import repository.WalletRepository

internal suspend fun RefreshVenueContinuation(venue: VenueGameBean, viewModel: TransferHeaderViewModel) {
    WalletRepository.getVenueBalance(venue.venueId)
        .onSuccess {
            viewModel.setSelectedTab("")
            viewModel.venueGames.value = viewModel.venueGames.value.map { item ->
                if (item.venueId == venue.venueId) {
                    // A copy with the fetched balance; every other entry stays the same object.
                    item.copy().also { copy -> copy.balance = it }
                } else {
                    item
                }
            }
            viewModel.refreshFilter()
        }.onFailure {
            viewModel.setSelectedTab("")
            showErrorToast(it)
        }
}
