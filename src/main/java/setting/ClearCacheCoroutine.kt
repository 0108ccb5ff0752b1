/*
 * Deletes cache files on Dispatchers.IO, then sets SettingsVm.cacheSize to "0.0MB" and shows a
 * toast.
 */
package setting

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.ui.ErrorViews

/**
 * 清除缓存协程
 */
class ClearCacheCoroutine(
    private val viewModel: SettingsVm,
    private val context: Context
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Because await suspends until the IO work finishes, the toast appears only after deletion
        // completes.
        viewModel.cacheSize.value = scope.async(Dispatchers.IO) {
            clearCacheFiles()
            "0.0MB"
        }.await()
        ErrorViews.showToast("清理完成")
    }

    /**
     * 这里做清理缓存的业务逻辑
     */
    private fun clearCacheFiles() {
        ClearCacheFilesCoroutine(context).invoke()
    }
}
