/*
 * Route that shows AboutScreen with the nav controller, ignoring the animation scope and back
 * stack entry.
 */
package app.ui.route

import androidx.navigation.NavHostController
import app.about.AboutScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class SingleRouteContentOne(private val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
    // The cast throws ClassCastException unless the controller given to this route is a
    // NavHostController.
    AboutScreen(navController as NavHostController)
}
}
