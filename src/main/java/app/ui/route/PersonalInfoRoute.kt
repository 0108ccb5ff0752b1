/*
 * Nav destination that draws PersonalInfoScreen with the NavHostController passed to
 * VmScreenRoute; the entry and animation scope go unused.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mine.PersonalInfoScreen

class VmScreenRoute(val navController: NavHostController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        PersonalInfoScreen(this.navController)
    }
}
