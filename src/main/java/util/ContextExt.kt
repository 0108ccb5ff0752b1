package util

import android.content.Context
import app.util2.ContextUtils

/** Opens [url] outside the app (the system browser or the app that handles it). */
fun Context.openUrl(url: String) = ContextUtils.openUrl(this, url)
