/*
 * Bridges an enqueued OkHttp call to a suspended coroutine. The callback resumes the continuation
 * with the response or the failure. Used as a cancellation handler, it cancels the call.
 */
package app.network.okhttp

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class CallCancellingCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // When the call was cancelled, its IOException is dropped instead of being passed to the
        // continuation.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

    override fun invoke(cause: Throwable?) {
        try {
            // Errors from cancel are swallowed so that none can escape the cancellation handler.
            call.cancel()
        } catch (_: Throwable) {
        }
    }
}
