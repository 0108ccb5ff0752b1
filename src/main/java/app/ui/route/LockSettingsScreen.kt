package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.lock.LockSettingsMode
import app.lock.LockSettingsVm
import password.renderPasswordScreen

class LockSettingsScreen(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Falls back to SETTING when no mode was stored.
        val modeStr: String = navController.currentBackStackEntry?.savedStateHandle?.get<String>("lockSettingsMode") ?: "SETTING"
        // valueOf throws IllegalArgumentException if the stored string names no LockSettingsMode
        // constant.
        val mode = LockSettingsMode.valueOf(modeStr)
        val viewModel = viewModel<LockSettingsVm>(factory = LockSettingsVm.Factory(mode))
        renderPasswordScreen(navController, viewModel)
    }

}
