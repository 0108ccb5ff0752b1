/*
 * Routes one destination to one of two screens, chosen by a kind value fixed when the route is
 * built.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import ui.popularize.PopularizeView

/**
 * kind is a val read on each composition, so one instance always shows the same screen.
 */
class LazyScreenRoute(val navController: NavController, val kind: Int) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // kind 0 shows PopularizeView; any other kind calls StaticHelpers.WithdrawScreen. Both get this controller.
        if (kind == 0) PopularizeView(this.navController)
        else androidx.compose.foundation.lazy.layout.StaticHelpers.WithdrawScreen(this.navController)
    }
}
