/*
 * Sends a JSON POST for bet record totals and decodes the reply into a BetRecordTotalResponse. The
 * headers come from the ApiClient, and the call runs on the IO dispatcher tagged with its URL. The
 * body is read through BodyReader and parsed by the shared Moshi instance. A null parse result is
 * replaced by a fresh response object instead of failing.
 */
package app.api.request

import app.api.request.BodyReader as DefaultResponseReader
import app.network.ApiClient
import app.network.RequestTagPlugin
import com.dravitro.api.moshi
import com.dravitro.bean.BetRecordTotalResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BetRecordTotalRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend operator fun invoke(): BetRecordTotalResponse {
        val headerMap = apiClient.toMap()
        val details = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                // The request URL travels along as an attribute of the call
                attributes.put(RequestTagPlugin.urlTagKey, RequestUrlTag(this@BetRecordTotalRequest.url))
            }
        }
        // The fallback is built by reflection, so BetRecordTotalResponse must keep a no-argument
        // constructor. Without one, getDeclaredConstructor throws NoSuchMethodException at the
        // moment Moshi returns null.
        val text = DefaultResponseReader(details)
        // An unparsable body falls back to an empty response object
        return moshi.adapter(BetRecordTotalResponse::class.java).fromJson(text)
            ?: BetRecordTotalResponse::class.java.getDeclaredConstructor().newInstance()
    }
}
