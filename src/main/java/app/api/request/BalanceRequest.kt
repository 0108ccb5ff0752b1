/*
 * Builds and executes one JSON POST to path with the given headers and body. It returns the raw
 * HttpResponse without checking its status. Before the call, an ApiRequestHolder named after
 * apiName is stored in the request attributes under RetryDomainTags.retryStateKey, where code
 * reading that key during the request can find it.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.CoroutineScope

class BalanceRequest(
    private val client: HttpClient,
    private val path: String,
    private val body: Any,
    private val headers: Map<String, String>,
    private val apiName: String,
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope): HttpResponse {
        val reqBuilder =HttpRequestBuilder()
        reqBuilder.url(path)
        reqBuilder.contentType(ContentType.Application.Json)

        // OutgoingContent is already encoded, so it is sent as is with no body type. Any other
        // object is tagged as Any for the client's serialization step.
        when (body) {
            is OutgoingContent -> {
                reqBuilder.body = body
                reqBuilder.bodyType = null
            }
            else -> {
                reqBuilder.body = body
                reqBuilder.bodyType = typeInfo<Any>()
            }
        }

        headers.forEach {
            reqBuilder.headers.append(it.key, it.value)
        }

        reqBuilder.attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(apiName))

        reqBuilder.method = HttpMethod.Post
        return HttpStatement(reqBuilder, client).execute()
    }
}
