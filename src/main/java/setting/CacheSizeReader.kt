/*
 * Reports the size of the app cache directory as a megabyte string.
 */
package setting

import android.content.Context
import app.util2.DataUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 读取缓存目录大小
 */
class CacheSizeReader(private val context: Context) {
    operator fun invoke(): String {
        val size = DataUtils.directorySize(context.cacheDir).toBigDecimal()
            .multiply(BigDecimal(1))
            .divide(1024.toBigDecimal().multiply(1024.toBigDecimal()), 2, RoundingMode.HALF_UP)
            .toDouble()
            .toString() + "MB"
        return size
    }
}
