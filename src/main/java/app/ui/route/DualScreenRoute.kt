package app.ui.route

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.award.AwardCheckInRecordScreen
import app.venue.VenueScreen

// kind 0: award check-in record screen; any other kind: venue screen
class DualScreenRoute(val entry: NavController, val kind: Int) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        // this.entry is the NavController property, because the entry parameter shadows it. Both
        // branches get the same controller.
        if (kind == 0) AwardCheckInRecordScreen.Screen(this.entry, null, composer, 0)
        else VenueScreen(this.entry, null, composer, 0)
    }
}
