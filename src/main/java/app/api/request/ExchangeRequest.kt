/*
 * Reads the header map first, then builds and executes the POST on Dispatchers.IO. The handled
 * response string becomes the return value, and errors from any step reach the caller as the same
 * throwable.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * Posts body as JSON to path with headers from apiClient and returns the handled response as a
 * String.
 */
internal class ExchangeRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Serializable,
) {
    suspend fun send(): String {
        // Taken once per send, before switching to Dispatchers.IO, so every header appended below
        // comes from this single snapshot.
        val headers = apiClient.toMap()
        return runCatching {
            val response = withContext(Dispatchers.IO) {
                HttpStatement(HttpRequestBuilder().apply {
                    url(path)
                    contentType(ContentType.Application.Json)
                    // The explicit type argument makes Ktor record Any as the body's type info
                    // instead of the property's declared Serializable type.
                    setBody<Any>(this@ExchangeRequest.body)
                    this.headers {
                        headers.forEach { data ->
                            append(data.key, data.value)
                        }
                    }
                    // Attaches a RequestTag keyed by RetryDomainTags.retryStateKey that carries
                    // the same path as the URL.
                    attributes.put(RetryDomainTags.retryStateKey, RequestTag(path))
                    method = HttpMethod.Post
                }, client).execute()
            }
            // This is the last expression in runCatching, so the handler's result is what send
            // returns.
            DefaultResponseHandler(response)
        }.getOrElse { throwable ->
            throw throwable
        }
    }
}
