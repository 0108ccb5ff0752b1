/*
 * Prepares one JSON POST in a Ktor HttpRequestBuilder, filling in the URL, body, each header from
 * the map and a RequestTag attribute, then runs it with HttpStatement on the given HttpClient and
 * returns the HttpResponse.
 */
package app.sport.fetch

import app.api.request.RequestTag
import app.common.RetryDomainTags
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

internal class TipOffRequest(
    private val httpClient: HttpClient,
    private val url: String,
    private val body: Any,
    private val headers: Map<String, String>,
    private val apiName: String,
) {
    suspend fun execute(): HttpResponse {
        val method = HttpMethod.Post
        return HttpStatement(
            builder = HttpRequestBuilder().apply {
                // this@TipOffRequest picks the class fields, since HttpRequestBuilder's own url,
                // body and headers would shadow them inside apply.
                url(this@TipOffRequest.url)
                contentType(ContentType.Application.Json)
                setBody(this@TipOffRequest.body)
                headers {
                    for ((key, value) in this@TipOffRequest.headers) {
                        // Appending keeps any value the builder already holds for that key.
                        append(key, value)
                    }
                }
                // Tags the request with the API it belongs to
                attributes.put(RetryDomainTags.requestTagKey, RequestTag(apiName))
                this.method = method
            },
            client = httpClient
        ).execute()
    }
}
