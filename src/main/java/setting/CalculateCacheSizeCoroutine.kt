/*
 * Computes the cache size off the main thread and publishes it to SettingsVm.cacheSize.
 */
package setting

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 计算缓存目录大小协程
 */
class CalculateCacheSizeCoroutine(private val viewModel: SettingsVm, private val context: Context) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // The read runs on Dispatchers.IO, and the state is assigned only after await returns.
        viewModel.cacheSize.value = scope.async(Dispatchers.IO) {
            reader.invoke()
        }.await()
    }

    /**
     * The getter builds a new reader on each access.
     */
    private val reader: CacheSizeReader get() = CacheSizeReader(context)
}
