package logging

import timber.log.Timber

/**
 * The app's logger over Timber. `tag` names the next line only (Timber's one-shot tag); the
 * spellings app.log, app.logging, app.util, app.common, log and logger are aliases of it.
 */
object AppLogger {
    val logger: AppLogger get() = this

    fun tag(tag: String): AppLogger = apply { Timber.tag(tag) }
    fun setTag(tag: String): AppLogger = tag(tag)

    fun debug(message: String) = Timber.d(message)
    fun d(message: String) = Timber.d(message)
    fun log(message: String) = Timber.d(message)
    fun log(tag: String, message: String) = Timber.tag(tag).d(message)
    fun i(message: String) = Timber.i(message)
    fun error(message: String) = Timber.e(message)
    fun test(message: String) = Timber.tag("test").d(message)
}

typealias Logger = AppLogger
