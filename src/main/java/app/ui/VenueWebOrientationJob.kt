/*
 * Hides or shows the window's system bars according to the configuration's orientation.
 * invokeSuspend does this in one pass and does nothing when no insets controller is found for the
 * view.
 */
package app.ui

import android.content.res.Configuration
import android.view.View

/**
 * 横竖屏切换
 */
class VenueWebOrientationJob(
    private val view: View,
    private val configuration: Configuration,
){
    fun invokeSuspend() {
        val navigator = androidx.core.view.ViewCompat.getWindowInsetsController(view)
        // Undefined orientation is treated like landscape; portrait and any other value show the
        // bars.
        when (configuration.orientation) {
            Configuration.ORIENTATION_UNDEFINED, Configuration.ORIENTATION_LANDSCAPE -> {
                // hide the system bars
                navigator?.apply {
                    hide(SYSTEM_BARS)
                    // Hidden bars can be brought back briefly by a swipe while the hidden state
                    // stays in effect.
                    systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
            else -> {
                // show the system bars again
                navigator?.apply {
                    show(SYSTEM_BARS)
                }
            }
        }
    }

    private companion object {
        // status bars, navigation bars and caption bar
        const val SYSTEM_BARS = 7
    }
}
