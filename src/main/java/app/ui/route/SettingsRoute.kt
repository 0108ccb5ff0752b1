/*
 * Shows the sport home view with a SportHomeVm obtained through viewModel() without a factory, so
 * it reads no arguments from the back stack and is kept for the lifetime of the current view model
 * store owner.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.sport.gamelist.SportHomeView
import app.home2.SportHomeVm

class SportHomeScreen(private val navController: NavHostController) : NavScreen {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val sportHomeVm: SportHomeVm = viewModel()
        SportHomeView(navController, sportHomeVm)
    }
}
