/*
 * Builds one JSON POST for the welfare center call and runs it through the given client. The raw
 * HttpResponse goes back for WelfareCenterLambda to decode.
 */
package app.api.request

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
import network.HttpClients

/**
 * 福利中心 请求 Lambda（挂起请求）
 */
class WelfareCenterRequestLambda(
    private val client: HttpClient,
    private val url: String,
    private val body: Any?,
    private val headers: Map<String, String>,
    private val urlString: String
) {
    /**
     * The body may be null, and urlString is used only as the tag.
     */
    suspend operator fun invoke(scope: CoroutineScope): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.url(url)
        builder.contentType(ContentType.Application.Json)
        // The declared type Any?, which allows null, is the type info that setBody records for the
        // body.
        builder.setBody(body)
        builder.headers {
            // Appending means a name the builder already holds gets a second value instead of
            // being replaced.
            for ((key, value) in headers) {
                append(key, value)
            }
        }
        builder.attributes.put(HttpClients.requestTagKey, RequestTag(urlString))
        builder.method = HttpMethod.Post
        // Suspends until the client returns the response.
        return HttpStatement(builder, client).execute()
    }
}
