/*
 * Hosts the lock-settings password form as a navigation destination: it reads a mode name left on
 * the previous back-stack entry, falls back to SETTING when there is none, and hands a view model
 * built for that mode to the shared password screen.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.lock.LockSettingsMode
import app.lock.LockSettingsVm
import app.about3.PasswordScreen.renderPasswordScreen

class LockSettingsScreen(private val navController: NavHostController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val modeStr: String = navController.previousBackStackEntry?.savedStateHandle?.get<String>("lockSettingsMode") ?: "SETTING"
        // valueOf throws IllegalArgumentException if the stored string names no LockSettingsMode
        // constant, so only exact constant names are accepted.
        val mode = LockSettingsMode.valueOf(modeStr)
        val viewModel = viewModel<LockSettingsVm>(factory = LockSettingsVm.Factory(mode))
        renderPasswordScreen(navController, viewModel)
    }

}
