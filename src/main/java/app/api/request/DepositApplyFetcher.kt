/*
 * Sends a JSON POST with the shared headers and a URL tag, then turns the response text into a
 * RedEnvelopeDrawResponse. The request runs on the IO dispatcher, and parsing uses the shared
 * Moshi adapter for that type.
 */
package app.api.request

import com.dravitro.api.ActivityRedPacketApi.RedEnvelopeDrawResponse
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.RequestAttributes

class DepositApplyFetcher(private val commonHeaders: app.network.ApiClient, private val client: HttpClient,
                          private val url: String,
                          private val body: Any?) {
    suspend fun fetch(): RedEnvelopeDrawResponse? {
        val headerMap = commonHeaders.toMap()
        val response = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody<Any?>(body)
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                // Tags the request with its URL for the client's plugins
                attributes.put(RequestAttributes.urlTagKey, RequestUrlTag(this@DepositApplyFetcher.url))
            }
        }
        val json = ResponseBodyReader(response)
        // When Moshi yields null, a fresh instance from the type's no-argument constructor is
        // returned instead, so the result is never null. If the type has no such constructor, this
        // line throws rather than returning.
        return moshi.adapter(RedEnvelopeDrawResponse::class.java).fromJson(json) ?: RedEnvelopeDrawResponse::class.java.getDeclaredConstructor().newInstance()
    }
}
