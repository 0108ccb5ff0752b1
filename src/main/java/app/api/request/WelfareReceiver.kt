/*
 * Posts a JSON request to the given URL and hands back the raw response body as text, with no
 * parsing. Each header from the ApiClient map is appended to the request, the request is tagged
 * with its URL under RequestAttributes.urlTagKey, and the call runs on the IO dispatcher.
 */
package app.api.request

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.RequestAttributes

class WelfareReceiver(private val commonHeaders: app.network.ApiClient,
                      private val client: HttpClient,
                      private val url: String,
                      private val body: Any?) {
    suspend fun receive(): String {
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
                attributes.put(RequestAttributes.urlTagKey, RequestUrlTag(this@WelfareReceiver.url))
            }
        }
        // Callers get the unparsed body, so any status or payload checks are left to them.
        return ResponseBodyReader(response)
    }
}
