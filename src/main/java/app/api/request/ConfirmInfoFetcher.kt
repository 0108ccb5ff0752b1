/*
 * Posts one JSON request to a fixed URL and maps the reply to a ConfirmInfoRes. Headers come from
 * the shared ApiClient as a key/value map read before the call, and the post itself runs on the IO
 * dispatcher. The response text is then parsed with the shared Moshi instance.
 */
package app.api.request

import com.dravitro.api.moshi
import com.dravitro.business.activity.vip.details.data.remote.reponse.ConfirmInfoRes
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.RequestAttributes
import java.io.Serializable

class ConfirmInfoFetcher(private val commonHeaders: app.network.ApiClient, private val client: HttpClient,
                         private val url: String,
                         private val body: Serializable) {
    suspend fun fetch(): ConfirmInfoRes? {
        val headerMap = commonHeaders.toMap()
        // Only the network call is moved to the IO dispatcher; the header map above and the body
        // parsing below run on the caller's context.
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
                attributes.put(RequestAttributes.urlTagKey, RequestUrlTag(this@ConfirmInfoFetcher.url))
            }
        }
        val json = ResponseBodyReader(response)
        // A null parse result becomes a thrown Throwable, so a completed call never returns null
        // despite the nullable return type.
        return moshi.adapter(ConfirmInfoRes::class.java).fromJson(json) ?: throw Throwable("fromJson error")
    }
}
