/*
 * Builds the deposit activity page's top bar and body from the state that DepositActivityViewModel
 * exposes. The body is chosen by the page's load state. Its form callbacks go back to the view
 * model (tier, venue, amount, recompute, apply) or to the wallet view model (refresh, recycle).
 * Retrying after an error or an empty answer reloads with the same activityId and type the page
 * was opened with.
 */
package app.deposit2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.share.ShareViewModel
import app.ui.AppTopBar
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.LoadingView
import com.dravitro.business.activity.firstdeposit.ActivityDetails
import com.dravitro.business.activity.firstdeposit.DepositInfo
import wallet.WalletViewModel

/** The deposit activity page's bar: the activity's title and the way back. */
@Composable
fun FirstDepositTopBar(
    title: String?,
    pageState: UiState<Pair<ActivityDetails, DepositInfo>>,
    shareViewModel: ShareViewModel,
    nav: NavHostController,
) {
    // Back pops the navigation stack; the bar shows only the title it is given.
    AppTopBar(title = title, onBack = { nav.popBackStack() })
}

/** The deposit activity page's body by load state: the form (FirstDepositContent) once loaded. */
@Composable
fun FirstDepositBody(
    paddingValues: PaddingValues,
    viewModel: DepositActivityViewModel,
    walletViewModel: WalletViewModel,
    activityId: Int,
    type: DepositType?,
    pageState: UiState<Pair<ActivityDetails, DepositInfo>>,
    uiState: DepositUiState,
) {
    // Success shows the form with the activity details and the deposit info. Error and Empty both
    // retry through viewModel.load, which falls back to FIRST_DEPOSIT when type is null. Loading,
    // and any other state, shows the spinner.
    when (pageState) {
        is UiState.Success -> FirstDepositContent(
            Modifier.padding(paddingValues).fillMaxSize(),
            pageState.data.first,
            pageState.data.second,
            uiState,
            onCategorySelected = { viewModel.selectCategory(it) },
            onVenueSelected = { viewModel.selectVenue(it) },
            onDepositAmountChanged = { viewModel.setAmount(it) },
            refreshBalance = { walletViewModel.refresh() },
            recycler = { viewModel.recycle(walletViewModel) },
            refreshPageComputeState = { viewModel.recompute() },
            walletViewModel = walletViewModel,
            onSubmit = { viewModel.apply() },
        )
        is UiState.Error -> EmptyStateView(title = pageState.message, onClick = { viewModel.load(activityId, type) })
        is UiState.Empty -> EmptyStateView(onClick = { viewModel.load(activityId, type) })
        else -> LoadingView()
    }
}
