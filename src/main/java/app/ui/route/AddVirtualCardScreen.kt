/*
 * Maps its nav route to BindScreen and passes along only the host controller.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.BindScreen

/** AddVirtualCardRoute's entry: the virtual-currency wallet form. */
class AddVirtualCardScreen(private val navController: NavHostController) : NavScreen {
    /**
     * Neither the animation scope nor the back stack entry is used; the form gets only the
     * controller.
     */
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) =
        BindScreen(navController)
}
