/*
 * Navigation screen that composes the security settings screen, passing the host controller; the
 * animation scope and back stack entry it receives go unused.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mine.ui.SecuritySettingsScreen

/** Shows the security settings screen. */
class TabContentRoute(
    private val host: NavHostController,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        SecuritySettingsScreen(host)
    }
}
