package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The Activity this context is, or wraps; null when there is none. */
tailrec fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
