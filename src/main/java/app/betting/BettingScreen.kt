/*
 * Builds the betting screen: it checks the sport token, gets a BalanceVm, and passes it to the top
 * bar with the shared order state, while BettingContent fills the body.
 */
package app.betting

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sport.util.SportTokenCheck as checkSportToken
import app.ui.AppScaffold
import ixlevio.BalanceVm
import androidx.navigation.NavHostController

@Composable
fun BettingScreen(navigator: NavHostController, state: BettingOrderState) {
    checkSportToken(navigator)
    val viewModel: BalanceVm = viewModel()
    AppScaffold(topBar = {
        BetSlipScreen(navigator, viewModel, betState = state)
    }) { paddingValues ->
        BettingContent(paddingValues, state, navigator)
    }
}
