/*
 * Gives the status bar dark icons only while the vm is loading and the theme isn't dark, and
 * reapplies this each time the loading flag changes.
 */
package gamedetail

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.WindowInsetsControllerCompat
import app.theme3.ThemeState

@Composable
internal fun GameDetailStatusBarEffect(activity: Activity, viewModel: GameDetailVm) {
    LaunchedEffect(viewModel.isLoading()) {
        val window = activity.window
        val decorView = activity.window.decorView
        WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars =
            viewModel.isLoading() && !ThemeState.darkTheme
    }
}
