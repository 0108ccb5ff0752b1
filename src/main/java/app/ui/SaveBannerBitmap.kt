/*
 * Returns a suspend block that decodes a bundled image resource and saves it as a JPEG named after
 * the current time in milliseconds. It then shows a toast with the outcome and returns the save
 * helper's result code.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.util2.saveBitmapToGallery as saveBitmapToAlbum
import app.util2.ContextUtils.findActivity as toActivityOrNull
import com.mgty.eqzd.R
import kotlinx.coroutines.CoroutineScope

/** 将顶部图片保存到相册并提示结果，返回保存结果（1 表示成功）。 */
internal fun saveBannerBitmap(context: Context): suspend CoroutineScope.() -> Int = {
    val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.img_gdbet_top)
    val activity = toActivityOrNull(context)!!
    val result = saveBitmapToAlbum(
        bitmap,
        activity,
        System.currentTimeMillis().toString(),
        Bitmap.CompressFormat.JPEG
    )
    if (result == 1) {
        // Only a result of exactly 1 counts as success; any other code shows the failure toast.
        showToast("保存成功")
    } else {
        showToast("保存失败")
    }
    result
}
