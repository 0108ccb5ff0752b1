/*
 * Navigation screen that ignores its animation scope and back-stack entry and displays JoinUsPage
 * with the nav controller it was constructed with.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.about2.JoinUsPage

class JoinUsScreen(private val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        JoinUsPage.display(navController)
    }

}
