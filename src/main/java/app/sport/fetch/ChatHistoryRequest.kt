package app.sport.fetch

import app.network.RequestTag
import app.common.HttpClients
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Sends [body] as JSON to [url] with the given headers and marks the request with [tag].
 */
internal suspend fun postChatHistory(
    client: HttpClient,
    url: String,
    body: Any?,
    headerMap: Map<String, String>,
    tag: String
): HttpResponse = client.post(url) {
    // Body is sent as JSON.
    contentType(ContentType.Application.Json)
    setBody(body)
    headers {
        for ((key, value) in headerMap) {
            // append adds a value instead of replacing one, so a key already set elsewhere on the
            // request gets a second value.
            append(key, value)
        }
    }
    // Stores the tag on the request attributes under RequestKeys.requestTag for code that reads it
    // later.
    attributes.put(HttpClients.requestTagKey, RequestTag(tag))
}
