/*
 * Shrinks an image file and writes it as a new JPEG in the app's cache temp directory, returning
 * that path or null. It reads the bounds first to choose a sample size and then decodes the
 * downsampled bitmap. JPEG quality is lowered in memory until the bytes are small enough or
 * quality runs out. Those bytes are decoded again, rotated to match the source file's EXIF
 * orientation, and saved at quality 80.
 */
package app.api.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import app.util.FileUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PictureCompressor(
    private val context: Context,
    private val path: String,
) {
    suspend fun compress(): String? = let {
        val filePath = this@PictureCompressor.path
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight; the flag is
        // then cleared so the next decode returns pixels.
        BitmapFactory.decodeFile(filePath, options)
        options.inJustDecodeBounds = false
        val outWidth = options.outWidth
        val outHeight = options.outHeight
        // Landscape images are scaled by width against 480 and portrait ones by height against
        // 800, so 4000x3000 gives 4000/480 = 8.33, truncated to 8. Square images take 1.
        val sampleSize = when {
            outWidth > outHeight && outWidth > 480f -> (outWidth / 480f).toInt()
            outWidth < outHeight && outHeight > 800f -> (outHeight / 800f).toInt()
            else -> 1
        }
        options.inSampleSize = if (sampleSize <= 0) 1 else sampleSize
        // A file that cannot be decoded as an image yields null.
        val decoded = BitmapFactory.decodeFile(filePath, options) ?: return null
        val output = ByteArrayOutputStream()
        decoded.compress(Bitmap.CompressFormat.JPEG, 100, output)
        var quality = 99
        // Integer division means the loop stops once the size falls below 101 KB. Quality runs 99,
        // 89 and so on down to 9, after which it becomes -1 and the loop ends whatever the size.
        while (output.toByteArray().size / 1024 > 100 && quality > 0) {
            output.reset()
            decoded.compress(Bitmap.CompressFormat.JPEG, quality, output)
            quality -= 10
        }
        (ByteArrayInputStream(output.toByteArray()).let {
            // The loop's bytes are decoded back, so the saved file carries that quality loss
            // before the final encode at 80.
            var rotated = BitmapFactory.decodeStream(it, null, null)
            if (rotated == null) {
                null
            } else {
                try {
                    // Orientation is read from the source file because a Bitmap holds no EXIF
                    // data. Values 6, 3 and 8 map to 90, 180 and 270 degrees, and any other value
                    // leaves the image unrotated.
                    val interfaceOrientation = ExifInterface(filePath).getAttributeInt("Orientation", 1)
                    var degree = 0
                    when (interfaceOrientation) {
                        8 -> degree = 270
                        6 -> degree = 90
                        3 -> degree = 180
                    }
                    if (degree > 0) {
                        rotated = Bitmap.createBitmap(
                            rotated,
                            0,
                            0,
                            rotated.width,
                            rotated.height,
                            Matrix().apply { postRotate(degree.toFloat()) },
                            true
                        )
                    }
                } catch (cause: IOException) {
                    // A failed EXIF read is only logged, and the unrotated bitmap is still saved.
                    cause.printStackTrace()
                }
                val tempDirPath = context.cacheDir.absolutePath + File.separator + "temp" + File.separator
                val tempDir = File(tempDirPath)
                if (!tempDir.exists()) {
                    tempDir.mkdirs()
                }
                // The file name is the current time in milliseconds plus .jpg.
                val path = FileUtils.createFile(tempDirPath, System.currentTimeMillis().toString() + ".jpg")
                try {
                    FileOutputStream(path).use {
                        // A false result from compress becomes an IOException, so the catch below
                        // returns null as it does for any other write failure.
                        if (!rotated.compress(Bitmap.CompressFormat.JPEG, 80, it)) {
                            throw IOException("Image could not be written")
                        }
                        it.flush()
                    }
                    path
                } catch (cause: Exception) {
                    cause.printStackTrace()
                    null
                }
            }
        })
    }
}
