/*
 * Captures a screenshot on the IO dispatcher when the receiver is an Activity; any other Context
 * does nothing.
 */
package app.device.info

import android.app.Activity
import android.content.Context
import app.util2.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.takeScreenShot() {
    withContext(Dispatchers.IO) {
        (this@takeScreenShot as? Activity)?.let {
            BitmapUtils.captureScreenshot(it, ScreenShotCallback())
        }
    }
}
