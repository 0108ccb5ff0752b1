/*
 * Bridges an AppInstallListener callback into a suspended coroutine. onInstallFinish resumes the
 * given continuation with the AppData when data arrives, and with null when a retryable error is
 * reported or no data comes back.
 */
package app.install

import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error
import kotlinx.coroutines.CancellableContinuation
import logging.AppLogger
import kotlin.coroutines.resume

class OpenInstallCallback(private val callback: CancellableContinuation<AppData?>) : AppInstallListener {

    override fun onInstallFinish(appData: AppData?, error: Error?) {
        when {
            // A retryable error is checked before the data, so the caller gets null even if
            // appData was also supplied.
            error != null && error.shouldRetry() -> {
                AppLogger.tag("open")
                AppLogger.i("getWakeUp : 获取数据异常，可以尝试重新获取= ${error.errorMsg}")
                callback.resume(null)
            }

            appData != null -> {
                AppLogger.tag("open")
                AppLogger.i("getWakeUp : wakeupData = $appData")
                callback.resume(appData)
            }

            else -> {
                callback.resume(null)
            }
        }
    }
}
