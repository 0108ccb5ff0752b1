package app.util2

import android.util.DisplayMetrics

object DisplayMetricsHolder {
    /**
     * Set by MyApp.onCreate before any screen reads it.
     */
    lateinit var appDisplayMetrics: DisplayMetrics
}
