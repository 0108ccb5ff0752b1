/*
 * Supplies the coroutine scope for font work. Work runs on the main dispatcher under a
 * SupervisorJob, so one failed child does not cancel its siblings, and the companion's shared
 * handler swallows any uncaught exception instead of letting it crash the app.
 */
package app.font

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext

internal class FontResolverScope(val adapter: FontAdapter) {
    companion object {
        val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)
    }

    class ExceptionHandler(
        key: CoroutineExceptionHandler.Key,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            // Exceptions from font loading are dropped.
        }
    }

    val scope = CoroutineScope(EmptyCoroutineContext + exceptionHandler + Dispatchers.Main + SupervisorJob())
}
