/*
 * Posts registration params as JSON to the given url on the IO dispatcher with the caller's
 * headers. It discards what converter returns, so the call completes without a result.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

class RegisterCall(
    private val headers: Headers,
    private val client: HttpClient,
    private val url: String,
    private val params: Any,
) {

    suspend fun register() {
        val headerMap = headers.toMap()
        withContext(Dispatchers.IO) {
            client.post {
                url(this@RegisterCall.url)
                contentType(ContentType.Application.Json)
                // Here params is typed Any, so unlike the other calls no Serializable bound limits
                // what can be sent.
                setBody(params)
                headers {
                    headerMap.forEach { (k, v) ->
                        append(k, v)
                    }
                }
                attributes.put(RetryDomainTags.requestTagKey, RequestTag(this@RegisterCall.url))
            }
        }.converter()
    }
}
