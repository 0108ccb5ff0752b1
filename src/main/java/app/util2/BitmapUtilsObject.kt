package app.util2

import android.app.Activity
import android.graphics.Bitmap

/** The bitmap helpers of BitmapUtils.kt under the object name their callers use. */
object BitmapUtils {
    fun createQrBitmap(width: Int, height: Int, content: String): Bitmap = app.util2.createQrBitmap(width, height, content)

    @JvmStatic
    fun saveBitmapToGallery(bitmap: Bitmap, activity: Activity, displayName: String, format: Bitmap.CompressFormat): Int =
        app.util2.saveBitmapToGallery(bitmap, activity, displayName, format)

    fun captureScreenshot(activity: Activity, callback: (Int) -> Unit) = app.util2.captureScreenshot(activity, callback)
}
