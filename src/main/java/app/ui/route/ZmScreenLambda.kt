/*
 * Navigation screen that renders the gesture settings; the stored NavController is cast to
 * NavHostController, which throws if it is any other kind.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.about3.GestureSettingsScreen

class LockSwitchScreen(private val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        GestureSettingsScreen.renderGestureSettings(navController as androidx.navigation.NavHostController)
    }

}
