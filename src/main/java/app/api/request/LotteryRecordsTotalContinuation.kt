/*
 * Fetches draw totals with a POST built like the other calls here, and Moshi parses the converted
 * reply into LotteryRecordTotalResponse. LotteryRecordsTotalRequest wraps this call as a suspend
 * function that takes a CoroutineScope, and it creates its ApiClient again on each invoke.
 */
package app.api.request

import com.dravitro.api.LotteryRecordTotalResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry.RetryStateKey

suspend fun lotteryRecordsTotal(apiClient: app.network.ApiClient, client: HttpClient, url: String, body: Any): LotteryRecordTotalResponse {
        val map = apiClient.toMap()
        val response  = withContext(Dispatchers.IO) {
            client
                .request {
                    url(url)
                    contentType(ContentType.Application.Json)
                    when (body) {
                        is OutgoingContent -> {
                            this.body = body
                            this.bodyType = null
                        }
                        else -> {
                            this.body = body
                            this.bodyType = typeInfo<Any>()
                        }
                    }
                    headers {
                        map.forEach { (k,v)->
                            append(k,v)
                        }
                    }
                    attributes.put(RetryStateKey, ApiRequestHolder(url))
                    this.method = HttpMethod.Post
                }
        }
        val result   = response.converter()
    // The adapter is looked up by class on the top-level moshi. A reply whose shape does not match
    // makes Moshi throw before the null check below.
    val rx : LotteryRecordTotalResponse? = com.dravitro.api.moshi.adapter(LotteryRecordTotalResponse::class.java).fromJson(result)
    // fromJson yields null for a JSON null reply. That case becomes a Throwable with the message
    // "fromJson error", so callers never get a null result.
    return rx ?: throw Throwable("fromJson error")
}

/** [lotteryRecordsTotal] as the draw totals page makes it: its base URL (in [url] already), the client, the URL and the body. */
class LotteryRecordsTotalRequest(
    private val baseUrl: Any?,
    private val client: HttpClient,
    private val url: String,
    private val body: Any,
) : suspend (kotlinx.coroutines.CoroutineScope) -> LotteryRecordTotalResponse {
    /**
     * Each call builds a fresh ApiClient from buildHeaders() and delegates to lotteryRecordsTotal
     * with the stored client, url and body.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): LotteryRecordTotalResponse =
        lotteryRecordsTotal(app.network.ApiClient.create(com.dravitro.api.buildHeaders()), client, url, body)
}
