package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.award.AwardCheckInRecordScreen
import app.callbacks.VenueScreen

// kind 0: award check-in record screen; any other kind: venue screen
class DualScreenRoute(val navController: NavController, val kind: Int) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Both branches get the same controller.
        if (kind == 0) AwardCheckInRecordScreen(this.navController)
        else VenueScreen(this.navController)
    }
}
