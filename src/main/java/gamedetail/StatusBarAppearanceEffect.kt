package gamedetail

import android.app.Activity
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.view.d2_2
import app.view.e0_2

/**
 * Applies the system bar visibility (mask 7) for this screen's window.
 */
@Composable
fun StatusBarAppearanceEffect(activity: Activity, hideSystemBars: Boolean) {
    // Keyed on hideSystemBars, so the bars are reapplied each time the flag flips.
    LaunchedEffect(hideSystemBars) {
        val window = activity.window
        val controller = e0_2(activity.window.decorView)
        // Branches are checked from the newest API level down, so each device gets the first
        // matching helper.
        val barsController = when {
            Build.VERSION.SDK_INT >= 35 -> d2_2.f_2(window, controller)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> d2_2.d_2(window, controller)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> d2_2.c_2(window, controller)
            else -> d2_2.b_2(window, controller)
        }
        if (hideSystemBars) {
            barsController.e(7)
        } else {
            barsController.a(7)
        }
    }
}
