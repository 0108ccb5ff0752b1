/*
 * Builds one JSON POST with the caller's headers and a RequestTag attribute, sends it through the
 * given Ktor client, and returns the response unread, leaving status checks to the caller.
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
import java.io.Serializable

/** Sends [body] as JSON by POST to [url] with [headers], tagging the request with [tag]. */
suspend fun accountRequest(
    client: HttpClient,
    url: String,
    body: Serializable,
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
        // The attribute belongs to this request only, and each call stores a new RequestTag built
        // from the tag string.
        attributes.put(RetryDomainTags.retryStateKey, RequestTag(tag))
        // Without this line the builder keeps its default GET method.
        method = HttpMethod.Post
    }

    return response
}
