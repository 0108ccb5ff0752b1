/*
 * Posts a JSON request and turns the reply into a ConfigDomain: the call runs on the IO
 * dispatcher, converter() processes the response, and parseDomainConfig() builds the result from
 * that. Unlike the other loaders here, body is typed Any rather than Serializable.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import app.domain.ConfigDomain
import app.domain.parseDomainConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiClient.getDomain(client: HttpClient, url: String, body: Any): ConfigDomain {
    val headers = toMap()

    // Only the request itself runs on the IO dispatcher; the response is converted afterwards.
    val call = withContext(Dispatchers.IO) {
        client.request {
            url(url)
            contentType(ContentType.Application.Json)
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
            // Tags the request with an ApiRequestHolder for this URL under retryStateKey, so
            // whatever reads that key while the call is sent can find it.
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
            this.method = HttpMethod.Post
        }
    }
    // Any exception from converter() or parseDomainConfig() reaches the caller; no fallback config
    // is returned.
    return call.converter().parseDomainConfig()
}
