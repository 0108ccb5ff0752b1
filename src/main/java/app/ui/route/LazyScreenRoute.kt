package app.ui.route

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.screens.ScreenContent

class LazyScreenRoute(val entry: NavController, val kind: Int) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        // kind 0 shows ScreenContent; any other kind calls e0_2.b. Both get this controller.
        if (kind == 0) ScreenContent.Show(this.entry, composer, 0)
        else androidx.compose.foundation.lazy.layout.e0_2.b(this.entry, composer, 0)
    }
}
