/*
 * Route that shows ExchangeScreen with the nav controller; the animation scope and back stack
 * entry are not used.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.callbacks.ExchangeScreen

class SingleRouteContentFour(private val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        ExchangeScreen(navController)
    }
}
