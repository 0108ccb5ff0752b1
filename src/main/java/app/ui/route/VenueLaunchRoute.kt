package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
        // All three values are read from the caller's entry (the one below), and the venue name
        // is stored under "enName". If any value is missing, nothing is composed.
        val venueName = remember(entry) { navController.previousBackStackEntry?.savedStateHandle?.get<String>("enName") } ?: return
        val gameTitle = remember(entry) { navController.previousBackStackEntry?.savedStateHandle?.get<String>("title") } ?: return
        val launch = remember(entry) { navController.previousBackStackEntry?.savedStateHandle?.get<VenueLaunch>("venueLaunch") } ?: return
        VenueWebScreen(navController, venueName, gameTitle, launch)
    }
}
