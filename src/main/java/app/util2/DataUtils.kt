/*
 * Storage helpers: one packs key/value pairs into ContentValues, two walk a file tree to sum sizes
 * or delete it bottom-up, and one deletes a single file. The tree walks swallow exceptions, so
 * they return partial totals or counts instead of failing.
 */
package app.util2

import android.content.ContentValues
import java.io.File

object DataUtils {
    /** 将可变参数 Pair 转换为 ContentValues */
    fun toContentValues(vararg pairs: Pair<String, Any?>): ContentValues {
        // The capacity is sized to the pair count. An unsupported value type such as Char throws
        // midway, after the earlier pairs were already put.
        val cv = ContentValues(pairs.size)
        for ((key, value) in pairs) {
            when (value) {
                null -> cv.putNull(key)
                is String -> cv.put(key, value)
                is Int -> cv.put(key, value)
                is Long -> cv.put(key, value)
                is Boolean -> cv.put(key, value)
                is Float -> cv.put(key, value)
                is Double -> cv.put(key, value)
                is ByteArray -> cv.put(key, value)
                is Byte -> cv.put(key, value)
                is Short -> cv.put(key, value)
                else -> throw IllegalArgumentException(
                    "Illegal value type ${value::class.java.canonicalName} for key \"$key\"")
            }
        }
        return cv
    }
    /** 计算文件或目录的总大小（递归） */
    fun directorySize(file: File): Long {
        return try {
            if (file.isDirectory) {
                // listFiles returns null for an unreadable directory, which counts as 0. Each
                // recursive call has its own catch, so one failing entry contributes 0 without
                // losing its siblings.
                file.listFiles()?.sumOf { directorySize(it) } ?: 0L
            } else {
                file.length()
            }
        } catch (e: Exception) {
            0L
        }
    }

    /** 递归删除文件或目录，返回成功删除的数量 */
    fun deleteRecursively(file: File): Int {
        if (!file.exists()) return 0
        var count = 0
        try {
            if (file.isDirectory) {
                val files = file.listFiles()
                if (files != null) {
                    // Children go first because delete fails on a non-empty directory. A directory
                    // holding two files returns 3 when all deletions succeed.
                    for (child in files) {
                        count += deleteRecursively(child)
                    }
                }
            }
            val deleted = file.delete()
            if (deleted) count++
        } catch (_: Exception) {
        }
        return count
    }

    /** Deletes one file; false when it could not be deleted. */
    fun deleteFile(file: File): Boolean = file.delete()

}
