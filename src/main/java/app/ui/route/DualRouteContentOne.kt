/*
 * Route that shows one of two pages, chosen by screenId.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import transfer.TransferScreen
import app.zalvevel.VirtualCurrencyContent as VirtualCurrencyPage

class DualRouteContentOne(
    private val navController: NavController,
    private val screenId: Int,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        when (screenId) {
            // Only 0 selects the virtual currency page; any other value, such as 1 or -1, shows
            // TransferScreen.
            0 -> VirtualCurrencyPage(navController)
            else -> TransferScreen(navController)
        }
    }
}
