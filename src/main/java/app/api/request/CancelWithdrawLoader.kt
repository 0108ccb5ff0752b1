/*
 * Sends a JSON POST to cancel a withdraw order and returns nothing, so a caller only sees either
 * completion or an exception from the request or from converter(). The request carries the
 * client's own header map, the given body and a retry-state attribute keyed by the URL.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiClient.cancelWithdrawOrder(client: HttpClient, url: String, body: Serializable) {
    val headers = toMap()
    // Only the request itself runs on the IO dispatcher; the response is converted afterwards.
    val call = withContext(Dispatchers.IO) {
        client.request {
            url(url)
            contentType(ContentType.Application.Json)
            // OutgoingContent is sent as built with no type info; any other body goes through the
            // client's serializer, declared as Any.
            when (body){
                is OutgoingContent -> {
                    this.body = body
                    bodyType = null
                }
                else -> {
                    this.body = body
                    bodyType = typeInfo<Any>()
                }
            }
            headers.forEach {
                header(it.key, it.value)
            }
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
            this.method = HttpMethod.Post
        }
    }
    // The converted value is discarded.
    call.converter()
}
