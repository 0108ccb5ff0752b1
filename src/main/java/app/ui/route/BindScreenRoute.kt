package app.ui.route

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.callbacks.BindScreen

class BindScreenRoute(val entry: NavController) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        // this.entry is the NavController property; the entry parameter shadows it.
        BindScreen(this.entry, null, composer, 0)
    }
}
