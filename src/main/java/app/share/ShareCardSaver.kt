package app.share

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.ui.ErrorViews
import app.util2.saveBitmapToGallery

/**
 * Saves the share card to the gallery: [view] drawn into a bitmap, cut to the card at [position]
 * (in the root) with [size]. A card not laid out yet, or no activity, fails.
 */
internal fun saveShareCard(view: View, position: Offset, size: IntSize, context: Context) {
    var activity: Context? = context
    while (activity !is Activity && activity is ContextWrapper) activity = activity.baseContext
    val root = view.rootView
    val ok = activity is Activity && size.width > 0 && size.height > 0 && root.width > 0 && root.height > 0 && run {
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        val x = position.x.toInt().coerceIn(0, root.width - 1)
        val y = position.y.toInt().coerceIn(0, root.height - 1)
        val card = Bitmap.createBitmap(screen, x, y, size.width.coerceAtMost(root.width - x), size.height.coerceAtMost(root.height - y))
        saveBitmapToGallery(card, activity, "share_" + System.currentTimeMillis(), Bitmap.CompressFormat.JPEG) == 1
    }
    ErrorViews.showToast(if (ok) "图片已保存到相册" else "保存失败")
}
