/*
 * Implements the composable function shape directly, taking a Composer and change flags, and draws
 * BindScreen with the stored controller.
 */
package app.ui.route

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.callbacks.BindScreen

class BindScreenRoute(val navController: NavController) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        // The scope, entry and received state are ignored; null and 0 are passed instead.
        BindScreen(this.navController, null, composer, 0)
    }
}
