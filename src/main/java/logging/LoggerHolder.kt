package logging

import timber.log.Timber

/** Error reports (WebView load and certificate errors, failed exchanges) through the app's logger. */
object LoggerHolder {
    val logger: AppLogger get() = AppLogger

    fun report(message: String) {
        if (message.isNotEmpty()) Timber.tag("report").e(message)
    }
}
