/*
 * Shows the betting screen with a BettingViewModel from viewModel() without a factory, so no
 * arguments come from the back stack and one instance is kept per view model store owner.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.betting.BettingScreen
import app.betting.BettingViewModel

class TabRoute(private val navController: NavHostController) : NavScreen {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val bettingViewModel: BettingViewModel = viewModel()
        BettingScreen(navController, bettingViewModel)
    }
}
