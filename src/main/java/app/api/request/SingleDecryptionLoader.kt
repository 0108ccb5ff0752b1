/*
 * Sends one JSON POST and turns the response into a String. load reads header values from the
 * ApiClient. It then builds a SingleDecryptionRequest on the IO dispatcher, using cacheKey as both
 * the URL and the retry tag. Finally it hands the raw HttpResponse to
 * CommonKtorConverter.converter to produce the result.
 */
package app.api.request

import app.common.RetryDomainTags
import app.network.ApiClient
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

internal class SingleDecryptionLoader(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val cacheKey: String,
    private val body: Serializable,
) {
    suspend fun load(): String {
        val headers = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            // The same cacheKey string is passed as the request path and as apiName, so the URL
            // also serves as the retry label.
            SingleDecryptionRequest(client, cacheKey, body, headers, cacheKey).execute()
        }
        return CommonKtorConverter.converter(response)
    }

    private class SingleDecryptionRequest(
        private val client: HttpClient,
        private val path: String,
        private val body: Any,
        private val headers: Map<String, String>,
        private val apiName: String,
    ) {
        // POSTs the body as JSON with the given headers
        @OptIn(InternalAPI::class)
        suspend fun execute(): HttpResponse {
            val builder = HttpRequestBuilder()
            builder.url(path)
            builder.contentType(ContentType.Application.Json)
            // OutgoingContent is sent as already-encoded content with no type info; any other body
            // is tagged with type Any, so the client's body pipeline has to encode it.
            if (body is OutgoingContent) {
                builder.body = body
                builder.bodyType = null
            } else {
                builder.body = body
                builder.bodyType = typeInfo<Any>()
            }
            headers.forEach { (key, value) -> builder.headers.append(key, value) }
            // Stores a RequestTag built from apiName under the retry state key, so any code
            // reading that attribute sees which call this is.
            builder.attributes.put(RetryDomainTags.retryStateKey, RequestTag(apiName))
            builder.method = HttpMethod.Post
            return HttpStatement(builder, client).execute()
        }
    }
}
