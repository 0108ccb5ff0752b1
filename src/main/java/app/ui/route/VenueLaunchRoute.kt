package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.VenueWebScreen
import com.dravitro.bean.VenueLaunch

/** Shows the venue web screen for the venue name, title and launch data stored in the current back stack entry. */
class VenueLaunchRoute(
    private val host: NavHostController,
) : NavScreen {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navController = host
        // All three values are read from the host's current back stack entry, and the venue name
        // is stored under "enName". If any value is missing, nothing is composed.
        val venueName = navController.currentBackStackEntry?.savedStateHandle?.get<String>("enName") ?: return
        val gameTitle = navController.currentBackStackEntry?.savedStateHandle?.get<String>("title") ?: return
        val launch = navController.currentBackStackEntry?.savedStateHandle?.get<VenueLaunch>("venueLaunch") ?: return
        VenueWebScreen(navController, venueName, gameTitle, launch)
    }
}
