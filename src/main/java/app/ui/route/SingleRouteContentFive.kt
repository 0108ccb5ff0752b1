/*
 * Route that shows ContactScreen with the nav controller; the animation scope and back stack entry
 * are not used.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.contact.ContactScreen

class SingleRouteContentFive(private val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
    ContactScreen(navController)
}
}
