/*
 * Navigation screen that shows ChangePasswordScreen with its NavHostController; the animation
 * scope and back-stack entry passed to invoke are unused.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mine.ChangePasswordScreen

class VmScreenLambda(private val navController: NavHostController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        ChangePasswordScreen(navController)
    }

}
