package app.util2

import android.app.Activity
import android.content.Context

/** The activity this context belongs to, or null (see [ContextUtils.findActivity]). */
fun Context.findActivity(): Activity? = ContextUtils.findActivity(this)
