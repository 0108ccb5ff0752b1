/*
 * Builds and executes a JSON POST whose body may be absent, returning the raw HttpResponse.
 * Headers from the map and an ApiRequestHolder under the retry key are attached before the method
 * is set and the statement executed.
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
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.CoroutineScope

class VirtualAccountRequest(
    private val client: HttpClient,
    private val path: String,
    private val body: Any?,
    private val headers: Map<String, String>,
    private val apiName: String,
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope): HttpResponse {
        val reqBuilder =HttpRequestBuilder()
        reqBuilder.url(path)
        reqBuilder.contentType(ContentType.Application.Json)

        // A null body becomes Ktor's NullBody marker, so the request is sent with no payload.
        // OutgoingContent is passed through untyped, and any other object is typed as Any for
        // serialization.
        when (body) {
            is OutgoingContent -> {
                reqBuilder.body = body
                reqBuilder.bodyType = null
            }
            null ->{
                reqBuilder.body = NullBody
                reqBuilder.bodyType = typeInfo<Any>()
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
