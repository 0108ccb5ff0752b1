/*
 * A navigation destination that ignores its scope and back-stack entry and only renders the
 * official sponsor screen with the shared navController.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.intro.OfficialSponsorScreen

class RouteScreen(private val navController: NavHostController) : NavScreen {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        OfficialSponsorScreen(navController)
    }

}
