/*
 * Assembles a single JSON POST in a Ktor HttpRequestBuilder, with target URL, body, every caller
 * header and a RequestTag attribute, and executes it through HttpStatement on the supplied client,
 * returning the HttpResponse as is.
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

internal class ScorePredictionListRequest(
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
                // Qualified with this@ScorePredictionListRequest because inside apply the
                // builder's own url, body and headers members would otherwise take precedence.
                url(this@ScorePredictionListRequest.url)
                contentType(ContentType.Application.Json)
                setBody(this@ScorePredictionListRequest.body)
                headers {
                    for ((key, value) in this@ScorePredictionListRequest.headers) {
                        // HeadersBuilder.append adds to any existing values for the key instead of
                        // replacing them.
                        append(key, value)
                    }
                }
                // Tags the request with the API it belongs to
                attributes.put(RetryDomainTags.requestTagKey, RequestTag(apiName))
                // The method is fixed to POST for every call.
                this.method = method
            },
            client = httpClient
        ).execute()
    }
}
