/*
 * Bridges an asynchronous OkHttp call to a suspended coroutine. A response resumes the
 * continuation with the Response, and a failure resumes it with an exception.
 */
package app.setup

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import lf.k0_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import uf.d_2

/**
 * OkHttp 请求回调，将 Response 或异常传递给协程。
 */
class RequestCallback(
    private val requestData: d_2,
    private val continuation: CancellableContinuation<Response>
) : Callback {
    override fun onResponse(call: Call, response: Response) {
        // A response that arrives for a cancelled call is dropped, so the continuation is not
        // resumed for it.
        if (!call.isCanceled()) {
            continuation.resume(response)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // 协程已取消时无需恢复
        if (continuation.isCancelled) return
        val cause =
            if (e is StreamAdapterIOException) {
                // Unwraps the stream adapter's wrapper to surface the underlying cause, and keeps
                // the wrapper when it has no cause.
                e.cause ?: e
            } else if (e is SocketTimeoutException) {
                val message = e.message
                // A timeout whose message contains "connect", in any letter case, is mapped
                // through k0_2.a with the request data. Every other socket timeout goes through
                // k0_2.b.
                if (message != null && message.contains("connect", ignoreCase = true)) {
                    k0_2.a(requestData, e)
                } else {
                    k0_2.b(requestData, e)
                }
            } else {
                e
            }
        continuation.resumeWithException(cause)
    }
}
