/*
 * Sends one JSON POST through the given Ktor client, appends each caller header and stores a
 * RequestTag in the request's attributes, then returns the response without reading or checking
 * it.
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
suspend fun feedbackRequest(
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
        // The attribute lives on this request only, and each call stores a new RequestTag built
        // from the tag string.
        attributes.put(RetryDomainTags.retryStateKey, RequestTag(tag))
        // Without this line the builder keeps its default GET method.
        method = HttpMethod.Post
    }

    return response
}
