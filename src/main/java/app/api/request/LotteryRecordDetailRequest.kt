/*
 * Posts a JSON body for a draw record's detail and parses the reply into a
 * LotteryRecordDetailResponse. The class doubles as a suspending function of a CoroutineScope. The
 * secondary constructor builds its ApiClient from buildHeaders() and casts the body to
 * Serializable. Both invoke forms end in the same sequence: headers from the ApiClient, then a
 * POST on the IO dispatcher tagged with the URL, then BodyReader, then Moshi. A null parse result
 * throws.
 */
package app.api.request

import app.network.ApiClient
import app.network.RequestTagPlugin
import com.dravitro.api.LotteryRecordDetailResponse
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import com.dravitro.api.buildHeaders
import app.api.request.BodyReader as DefaultResponseReader

class LotteryRecordDetailRequest(
    private val apiClient: ApiClient,
    private val httpClient: HttpClient,
    private val url: String,
    private val body: Serializable
) : suspend (CoroutineScope) -> LotteryRecordDetailResponse {
    /** The call as the draw records page makes it: its base URL (in [url] already), the client, the URL and the body. */
    constructor(baseUrl: Any?, httpClient: HttpClient, url: String, body: Any) :
        this(ApiClient.create(buildHeaders()), httpClient, url, body as Serializable)

    /**
     * Satisfies the function type by ignoring the scope and delegating to the no-argument invoke,
     * so both call styles send the same request.
     */
    override suspend fun invoke(scope: CoroutineScope): LotteryRecordDetailResponse = invoke()

    suspend operator fun invoke(): LotteryRecordDetailResponse {
        val headerMap = apiClient.toMap()
        val details = withContext(Dispatchers.IO) {
            httpClient.post(url) {
                contentType(ContentType.Application.Json)
                // The body is qualified with the outer class because the request builder lambda
                // has its own body property. Unqualified, the name would resolve to the builder's
                // property first.
                setBody<Any>(this@LotteryRecordDetailRequest.body)
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                // The request URL travels along as an attribute of the call
                attributes.put(RequestTagPlugin.urlTagKey, RequestUrlTag(this@LotteryRecordDetailRequest.url))
            }
        }
        val text = DefaultResponseReader(details)
        return moshi.adapter(LotteryRecordDetailResponse::class.java).fromJson(text)
            ?: throw Throwable("fromJson error")
    }
}
