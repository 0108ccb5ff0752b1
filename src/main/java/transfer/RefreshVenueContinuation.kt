package transfer

import com.dravitro.bean.VenueGameBean
import app.ui.showErrorToast
import repository.WalletRepository

/**
 * Fetches one venue's balance and replaces only that venue's entry; every other entry stays the
 * same object.
 */
internal suspend fun RefreshVenueContinuation(venue: VenueGameBean, viewModel: TransferHeaderVm) {
    WalletRepository.getVenueBalance(venue.venueId)
        .onSuccess {
            // selectedTab is cleared on both success and failure, so the tab state resets whatever
            // the fetch result.
            viewModel.selectedTab = ""
            viewModel.venueGames = viewModel.venueGames.map { item ->
                if (item.venueId == venue.venueId) {
                    // Built anew from the first eighteen properties and the fetched balance; all other properties take their defaults
                    VenueGameBean(
                        item.component1(),
                        item.component2(),
                        item.component3(),
                        item.component4(),
                        item.component5(),
                        item.component6(),
                        item.component7(),
                        item.component8(),
                        item.component9(),
                        item.component10(),
                        item.component11(),
                        item.component12(),
                        item.component13(),
                        item.component14(),
                        item.component15(),
                        item.component16(),
                        item.component17(),
                        item.component18(),
                        balance = it
                    )
                } else {
                    item
                }
            }
            // Runs after venueGames is reassigned, so the filter sees the new balance.
            viewModel.refreshFilter()
        }.onFailure {
            viewModel.selectedTab = ""
            showErrorToast(it)
        }
}
