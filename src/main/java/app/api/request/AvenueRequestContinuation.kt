/*
 * Builds one JSON POST from a body of any type, not only a Serializable one, adds the caller's
 * headers and a RequestTag attribute, and returns the Ktor response unread.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/** Sends [body] as JSON by POST to [url] with [headers], tagging the request with [tag]. */
suspend fun avenueRequest(
    client: HttpClient,
    url: String,
    body: Any,
    headers: Map<String, String>,
    tag: String
): HttpResponse {
    val response = client.request(url) {
        contentType(ContentType.Application.Json)
        setBody<Any>(body)
        headers {
            headers.forEach {
                append(it.key, it.value)
            }
        }
        // The tag is stored per request, so concurrent calls with different tags do not share it.
        attributes.put(RetryDomainTags.retryStateKey, RequestTag(tag))
        // Without this line the builder keeps its default GET method.
        method = HttpMethod.Post
    }
    return response
}
