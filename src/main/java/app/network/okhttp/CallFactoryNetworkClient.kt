/*
 * Adapts an OkHttp Call.Factory to coil's NetworkClient. Each NetworkRequest becomes an OkHttp
 * Request, is enqueued and awaited in a cancellable coroutine, and its response reaches the
 * caller's block as a coil NetworkResponse. The companion function does the work, so it can run
 * with any factory and needs no instance.
 */
package app.network.okhttp

import coil3.network.NetworkClient
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

internal class CallFactoryNetworkClient(
    private val callFactory: Call.Factory,
) : NetworkClient {

    override suspend fun <T> executeRequest(
        request: NetworkRequest,
        block: suspend (response: NetworkResponse) -> T,
    ): T {
        return executeRequest(callFactory, request, block)
    }

    /**
     * Equality and hash depend only on callFactory, so two clients that wrap the same factory
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CallFactoryNetworkClient) return false
        return callFactory == other.callFactory
    }

    override fun hashCode(): Int = callFactory.hashCode()

    override fun toString(): String = "CallFactoryNetworkClient(callFactory=$callFactory)"

    companion object {

        suspend fun <T> executeRequest(
            callFactory: Call.Factory,
            request: NetworkRequest,
            block: suspend (response: NetworkResponse) -> T,
        ): T {
            val request = request.toRequest()
            val call = callFactory.newCall(request)
            // Waits for the enqueued call; cancelling the coroutine cancels the call.
            val response = suspendCancellableCoroutine<Response> { continuation ->
                val callback = CallCancellingCallback(call, continuation)
                call.enqueue(callback)
                // If the coroutine is already cancelled, the handler runs at once and cancels the
                // call that was just enqueued.
                continuation.invokeOnCancellation(callback)
            }
            // use closes the response when block returns or throws. The block must therefore
            // finish reading the body source before it returns.
            return response.use { block(it.toCoilResponse()) }
        }
    }
}
