/*
 * Builds and runs one JSON POST with Ktor: the builder gets the URL, body, caller headers and a
 * RequestTag attribute, then HttpStatement executes it on the given HttpClient and hands back the
 * raw HttpResponse.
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

internal class MatchDetailRequest(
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
                // The this@ qualifiers are needed because HttpRequestBuilder has its own url, body
                // and headers members, which would shadow these fields inside apply.
                url(this@MatchDetailRequest.url)
                contentType(ContentType.Application.Json)
                setBody(this@MatchDetailRequest.body)
                headers {
                    for ((key, value) in this@MatchDetailRequest.headers) {
                        // append adds a value instead of replacing, so a key already set on the
                        // builder keeps both values.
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
