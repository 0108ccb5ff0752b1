/*
 * Posts a JSON body to the given URL with the ApiClient's headers on the IO dispatcher and parses
 * the reply into a LotteryDrawInfo, throwing when the parse gives null. The class wraps that call
 * as a suspend function taking a CoroutineScope, so the client, URL and body are fixed at
 * construction and a request goes out on each invocation.
 */
package app.api.request

import com.dravitro.api.LotteryDrawInfo
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import util.support.retryDomainKey
import java.io.Serializable

suspend fun lotteryDrawInfoRequest(
    commonHeaders: app.network.ApiClient,
    client: HttpClient,
    api: String,
    body: Serializable,
): LotteryDrawInfo {
    val header = commonHeaders.toMap()
    val response = withContext(Dispatchers.IO) {
        client.post(api) {
            setBody<Any>(body)
            contentType(ContentType.Application.Json)
            headers {
                header.forEach { (key, value) -> append(key, value) }
            }
            attributes.put(retryDomainKey, RetryDomainTag(api))
        }
    }
    val b = response.converter()
    return moshi.adapter(LotteryDrawInfo::class.java).fromJson(b) ?: throw Throwable("fromJson error")
}

/** [lotteryDrawInfoRequest] as the lucky draw's loader makes it: the client, its base URL (in [endPoint] already), the URL and the body. */
class LotteryDrawInfoRequest(
    private val httpClient: HttpClient,
    private val baseUrl: Any?,
    private val endPoint: String,
    private val body: Any,
) : suspend (CoroutineScope) -> LotteryDrawInfo {
    /**
     * Each invocation builds fresh headers from buildHeaders, and the stored body must be
     * Serializable or the cast throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): LotteryDrawInfo =
        lotteryDrawInfoRequest(app.network.ApiClient.create(com.dravitro.api.buildHeaders()), httpClient, endPoint, body as Serializable)
}
