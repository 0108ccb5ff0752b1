/*
 * Builds and sends the JSON POST for the "more betting" call through Ktor and returns the raw
 * HttpResponse. URL, content type and string body are set first, then each caller header is
 * appended. The request is tagged with apiName under ApiConfig.requestTagKey and executed as POST.
 * Decoding is left to MoreBettingCoroutine.
 */
package app.sport.api

import app.api.request.RequestTag
import app.config.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.MoreBettingRequestCoroutine(
    client: HttpClient,
    endpoint: String,
    requestBody: String,
    headers: Map<String, String>,
    apiName: String
): HttpResponse {
    val builder = HttpRequestBuilder()
    builder.url(endpoint)
    builder.contentType(ContentType.Application.Json)
    // The string body goes out unchanged, so it must already be serialized JSON.
    builder.setBody<Any>(requestBody)
    builder.headers {
        for ((key, value) in headers) {
            append(key, value)
        }
    }
    // The tag is stored in the request attributes, not sent as a header.
    builder.attributes.put(ApiConfig.requestTagKey, RequestTag(apiName))
    builder.method = HttpMethod.Post
    // Without a response block, execute() returns after buffering the body, so it stays readable
    // afterwards.
    return HttpStatement(builder, client).execute()
}
