/*
 * Maps the settings route to app.about3.SettingsScreen.Show and hands it this entry's controller.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** The Settings entry (SettingsRoute's; from SettingsRoute.2.kt). */
class SettingsScreen(val navController: NavHostController) : NavScreen {
    @Composable
    override operator fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The name is fully qualified because, inside this class, a bare SettingsScreen would
        // refer to this class itself.
        app.about3.SettingsScreen.Show(this.navController)
    }
}
