/*
 * Posts the stored body as JSON to the stored path on Dispatchers.IO, with header pairs taken from
 * ApiClient. Each invoke executes a freshly built request through the given HttpClient and then
 * applies json() to the response. That result is not returned.
 */
package app.api.request

import app.network.ApiClient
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
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LetterDeleteRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Serializable,
) {
    suspend operator fun invoke() {
        val headers = apiClient.toMap()
        withContext(Dispatchers.IO) {
            // Because a new builder is made on every call, repeated invokes never share request
            // state.
            HttpRequestBuilder().apply {
                url(path)
                contentType(ContentType.Application.Json)
                setBody<Any>(this@LetterDeleteRequest.body)
                headers { headers.forEach { append(it.key, it.value) } }
                // The path is tagged under the retry-state key, so code that reads this attribute
                // can tell which request it is handling.
                attributes.put(RetryDomainTags.retryStateKey, RequestTag(path))
                method = HttpMethod.Post
            }.let { HttpStatement(it, client).execute() }
        }.json()
    }
}
