/*
 * Deletes each entry under the cache directory recursively and leaves the directory itself in
 * place.
 */
package setting

import android.content.Context
import app.util2.DataUtils

/**
 * 清除缓存文件的子协程
 */
class ClearCacheFilesCoroutine(private val context: Context) {
    operator fun invoke(): String {
        // Exceptions are caught and ignored, and a null listing skips deletion; "0.0MB" is
        // returned either way.
        try {
            context.cacheDir.listFiles()?.forEach { file ->
                DataUtils.deleteRecursively(file)
            }
        } catch (e: Exception) {
        }
        return "0.0MB"
    }
}
