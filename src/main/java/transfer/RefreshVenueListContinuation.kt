package transfer

import repository.WalletRepository

internal suspend fun RefreshVenueListContinuation(viewModel: TransferHeaderVm) {
    WalletRepository.getAllVenueBalances()
        .onSuccess {
            viewModel.selectedTab = ""
            viewModel.venueGames = it
            viewModel.refreshFilter()
        }.onFailure {
            // On failure the list is left unchanged; only selectedTab resets.
            viewModel.selectedTab = ""
        }
}
