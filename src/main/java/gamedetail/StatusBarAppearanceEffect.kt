package gamedetail

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Applies the system bar visibility (mask 7) for this screen's window.
 */
@Composable
fun StatusBarAppearanceEffect(activity: Activity, hideSystemBars: Boolean) {
    // Keyed on hideSystemBars, so the bars are reapplied each time the flag flips.
    LaunchedEffect(hideSystemBars) {
        val window = activity.window
        // The compat controller picks the helper for the device's API level.
        val barsController = WindowCompat.getInsetsController(window, activity.window.decorView)
        if (hideSystemBars) {
            barsController.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            barsController.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
