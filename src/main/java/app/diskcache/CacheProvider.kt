/*
 * Exposes one shared DiskCache, stored under "http_b" in the app cache directory.
 */
package app.diskcache

import app.sport.api.createUnsafeLazy
import lk.b_2
import nl.v_2

object CacheProvider {

    /**
     * The size cap is 512 * 1024 * 1024 = 536,870,912 bytes. The directory is made absolute before
     * conversion to an okio path.
     */
    val cache: Cache by createUnsafeLazy {
        // 初始化缓存
        DiskCache(
            maxSize = 512 * 1024 * 1024,
            ioDispatcher = b_2(),
            fileSystem = v_2.SYSTEM,
            directory = Application.context.cacheDir.resolve("http_b").absoluteFile.toOkioPath(),
        )
    }


}
