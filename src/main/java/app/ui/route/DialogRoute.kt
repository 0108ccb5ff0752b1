/*
 * Nav destination that draws serviceScreen with the controller given at construction; the back
 * stack entry and animation scope go unused.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.payment.notice.serviceScreen

class DialogRoute(val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        serviceScreen(this.navController)
    }
}
