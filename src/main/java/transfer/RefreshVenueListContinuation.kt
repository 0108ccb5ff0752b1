/*
 * Reloads every venue balance, replaces venueGames wholesale and refreshes the filter. A failure
 * only clears the selected tab and shows no toast.
 */
package transfer

import repository.WalletRepository

internal suspend fun RefreshVenueListContinuation(viewModel: TransferHeaderViewModel) {
    WalletRepository.getAllVenueBalances()
        .onSuccess {
            viewModel.setSelectedTab("")
            viewModel.venueGames.value = it
            viewModel.refreshFilter()
        }.onFailure {
            viewModel.setSelectedTab("")
        }
}
