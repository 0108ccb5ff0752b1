package app.util2

import android.util.DisplayMetrics

object DisplayMetricsHolder {
    /**
     * Stays null until something assigns it, so readers must handle null.
     */
    var displayMetrics: DisplayMetrics? = null
}
