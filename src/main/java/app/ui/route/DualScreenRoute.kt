package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.award.AwardCheckInRecordScreen
import app.callbacks.VenueScreen

// kind 0: award check-in record screen; any other kind: venue screen
class DualScreenRoute(val entry: NavController, val kind: Int) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // this.entry is the NavController property, because the entry parameter shadows it. Both
        // branches get the same controller.
        if (kind == 0) AwardCheckInRecordScreen(this.entry)
        else VenueScreen(this.entry)
    }
}
