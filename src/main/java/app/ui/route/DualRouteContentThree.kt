/*
 * Route that shows one of two pages, chosen by screenId.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.BankCardScreen
import helpcenter.HelpCenterScreen

class DualRouteContentThree(
    private val navController: NavHostController,
    private val screenId: Int,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
    when (screenId) {
        // Only 0 selects the help center; any other value, such as 1 or -1, shows BankCardScreen.
        0 -> HelpCenterScreen(navController)
        else -> BankCardScreen(navController)
    }
    }
}
