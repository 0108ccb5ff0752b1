/*
 * Nav destination that draws GamePage with the NavHostController given at construction; the entry
 * and animation scope go unused.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.GamePage

class EntryScreenRoute(val navController: NavHostController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, entry: NavBackStackEntry) {
        GamePage(this.navController)
    }
}
