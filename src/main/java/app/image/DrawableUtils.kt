/*
 * Picks bitmap configs by API level and reports a drawable's pixel size. It prefers the backing
 * bitmap's real size and otherwise uses the intrinsic size, which Android gives as -1 when a
 * drawable has none.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build

val supportedConfigs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) arrayOf(
    Bitmap.Config.ARGB_8888,
    Bitmap.Config.RGBA_F16
) else arrayOf(Bitmap.Config.ARGB_8888)
/**
 * HARDWARE exists only from API 26 (O), so older devices get ARGB_8888.
 */
val preferredConfig: Bitmap.Config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    Bitmap.Config.HARDWARE
} else {
    Bitmap.Config.ARGB_8888
}

fun getBitmapHeight(drawable: Drawable): Int {
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        if (bitmap != null) {
            return bitmap.height
        }
    }
    return drawable.intrinsicHeight
}

fun getBitmapWidth(drawable: Drawable): Int {
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        if (bitmap != null) {
            return bitmap.width
        }
    }
    return drawable.intrinsicWidth
}
