/*
 * Image helpers for Android that decode a file into a downsampled Bitmap, draw text as a
 * black-and-white QR bitmap, write a Bitmap into the shared image MediaStore, and capture the
 * current window. captureScreenshot passes its capture to saveBitmapToGallery and hands the
 * resulting code (1 saved, -2 failed) to its callback. The other functions stand alone.
 */
package app.util2

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.view.PixelCopy
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import androidx.core.graphics.set
import java.io.OutputStream
import java.util.EnumMap

/**
 * 将指定路径的图片文件解码为按比例缩小的 Bitmap 对象。
 * @param path 图片文件的绝对路径
 * @return 返回按比例缩小后的 Bitmap 对象，若解码失败则抛出异常
 */
fun decodeSampledBitmap(path: String): Bitmap {
    // The first pass only reads the dimensions into outWidth and outHeight, without allocating
    // pixels.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)

    val targetSize = 256f
    val ratio = 1.75f
    val (width, height) = options.outWidth to options.outHeight
    var scale = 1f
    if (width > targetSize || height > targetSize) {
        val scaledWidth = width / ratio
        val scaledHeight = height / ratio
        // 宽高都超过目标尺寸时继续增大采样倍数
        while (scaledHeight / scale > targetSize && scaledWidth / scale > targetSize) {
            scale *= ratio
        }
    }
    // toInt truncates, so the 5.36 above becomes a sample size of 5, and images that never enter
    // the loop keep 1.
    options.inSampleSize = scale.toInt()
    options.inJustDecodeBounds = false

    return BitmapFactory.decodeFile(path, options)
}

/**
 * 根据给定的宽度、高度和内容字符串生成二维码位图
 * @param width 二维码位图的宽度
 * @param height 二维码位图的高度
 * @param content 二维码包含的文本内容
 * @return 返回生成的二维码 Bitmap 对象，生成失败时返回空白位图
 */
fun createQrBitmap(width: Int, height: Int, content: String): Bitmap {
    try {
        // 生成 BitMatrix 对象来表示二维码
        val hintMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
        val bitMatrix = QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE,
            width,
            height,
            hintMap
        )
        // 创建与二维码尺寸相同的 Bitmap
        val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // 遍历二维码矩阵，将黑色和白色像素设置到 Bitmap 上
        for (x in 0 until width) {
            for (y in 0 until height) {
                // Each matrix cell maps to one pixel, because the matrix was requested at the
                // bitmap's own width and height.
                qrBitmap[x, y] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return qrBitmap
    } catch (e: Exception) {
        println("AsyncImage Exception:" + e.message)
    }
    // Any encoding failure falls through to here and yields a blank bitmap of the requested size
    // instead of an exception.
    return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
}

/**
 * 将指定的位图保存到系统相册中。
 * @param bitmap 需要保存的位图对象
 * @param activity 当前应用的活动实例，用于获取内容解析器
 * @param displayName 文件名（不含扩展名）
 * @param format 指定的图片压缩格式
 * @return 返回保存操作的结果码：1 表示成功，-2 表示失败
 */
fun saveBitmapToGallery(
    bitmap: Bitmap,
    activity: Activity,
    displayName: String,
    format: Bitmap.CompressFormat
): Int {
    try {
        // 根据压缩格式确定文件扩展名
        val fileExtension = when (format) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            Bitmap.CompressFormat.WEBP -> "webp"
            else -> "webp" // 默认使用webp
        }

        // 根据 Android 版本选择保存图片的 URI
        val mediaUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) // Android 10 及以上版本
        } else {
            Images.Media.EXTERNAL_CONTENT_URI // Android 9 及以下版本
        }

        // 准备保存图片的内容值
        val values = ContentValues().apply {
            put(Images.Media.DISPLAY_NAME, "$displayName.$fileExtension") // 文件名包含扩展名
            // MediaStore expects image/jpeg, so the jpg extension is mapped back to jpeg, while
            // png and webp are used unchanged.
            put(Images.Media.MIME_TYPE, "image/${if (fileExtension == "jpg") "jpeg" else fileExtension}") // 图片类型
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // IS_PENDING 1 keeps the new entry hidden from other apps until the bytes are
                // written and the flag is reset to 0 below.
                put(Images.Media.IS_PENDING, 1) // Android 10 以上需要此属性
            }
        }

        // 使用内容解析器插入图片信息到媒体库
        val resolver = activity.contentResolver // 获取内容解析器实例
        val uri = resolver.insert(mediaUri, values)

        // 检查URI是否成功创建
        if (uri != null) {
            val outputStream: OutputStream? = resolver.openOutputStream(uri) // 打开输出流
            outputStream?.use {
                bitmap.compress(format, 80, it) // 使用传入的压缩格式压缩图片
                it.flush()
            }

            // 如果是 Android 10 及以上版本，更新 IS_PENDING 状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear()
                values.put(Images.Media.IS_PENDING, 0) // 标记图片保存完成
                resolver.update(uri, values, null, null) // 更新记录
            }

            return 1 // 成功保存
        } else {
            return -2 // URI创建失败
        }
    } catch (e: Exception) {
        e.printStackTrace() // 捕获异常并打印
    }
    // Reached only after an exception, which printStackTrace has logged, so the caller cannot tell
    // it apart from a null URI.
    return -2 // 捕获异常，文件路径或目标文件异常
}

/**
 * 截取当前屏幕并保存到相册
 * @param activity 当前活动的活动实例
 * @param callback 保存完成后的回调，参数为保存结果码
 */
fun captureScreenshot(activity: Activity, callback: (Int) -> Unit) {
    // The millisecond timestamp becomes the display name, so captures taken in different
    // milliseconds get distinct names.
    val displayName = System.currentTimeMillis().toString() // 获取当前时间戳作为文件名
    val format = Bitmap.CompressFormat.JPEG // 定义保存的图像格式

    // 截图完成后保存到相册，并回调保存结果
    val callbackInvoker = object : (Bitmap?) -> Unit {
        override fun invoke(bitmap: Bitmap?) {
            callback(if (bitmap != null) saveBitmapToGallery(bitmap, activity, displayName, format) else -2)
        }
    }

    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 对于 Android O 及以上版本，使用 PixelCopy API 进行截图
            val rootView = activity.window.decorView.rootView
            // The target bitmap matches the root view's current size. PixelCopy fills it
            // asynchronously, and its completion, and with it the gallery write, runs on the main
            // thread.
            val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
            // 请求截取当前窗口的内容
            PixelCopy.request(
                activity.window,
                bitmap,
                { result -> callbackInvoker.invoke(if (result == PixelCopy.SUCCESS) bitmap else null) },
                Handler(Looper.getMainLooper()) // 在主线程处理回调
            )
        } else {
            // 对于 Android 8.0 以下版本，使用旧方法截取视图内容
            val view = activity.window.decorView
            view.buildDrawingCache() // 启用绘图缓存

            // 获取状态栏高度以计算实际可见区域
            val statusBarHeight = Rect().apply {
                view.getWindowVisibleDisplayFrame(this)
            }.top

            // 获取屏幕的宽高
            val width = activity.windowManager.defaultDisplay.width
            val height = activity.windowManager.defaultDisplay.height

            // The crop below starts at the status bar's top offset and keeps the screen height
            // minus that offset. On a 1080x1920 screen with a 72-pixel bar, it copies rows 72 to
            // 1919, giving 1080x1848.
            view.isDrawingCacheEnabled = true // 确保绘图缓存可用
            // 创建截图位图
            var bitmap: Bitmap = Bitmap.createBitmap(view.drawingCache, 0, statusBarHeight, width, height - statusBarHeight)

            view.destroyDrawingCache() // 销毁绘图缓存

            // 调用回调返回截图结果
            callbackInvoker.invoke(bitmap) // 返回整个截图
        }
    } catch (e: Exception) {
        // 捕获异常并返回 null
        callbackInvoker.invoke(null)
    }
}
