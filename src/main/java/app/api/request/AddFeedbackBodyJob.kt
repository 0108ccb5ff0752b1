/*
 * Builds and sends one JSON POST through the given Ktor client. The url, the serializable body and
 * each header pair are copied onto a fresh HttpRequestBuilder, and a RequestTag for the url is
 * stored in its attributes. The response goes back to the caller without handling.
 */
package app.api.request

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
import java.io.Serializable

class AddFeedbackBodyJob(
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
    private val headers: Map<String, String>
) {
    suspend fun run(): HttpResponse {
        return HttpRequestBuilder().apply {
            url(this@AddFeedbackBodyJob.url)
            contentType(ContentType.Application.Json)
            setBody<Any>(this@AddFeedbackBodyJob.body)
            headers {
                for ((key, value) in this@AddFeedbackBodyJob.headers) {
                    append(key, value)
                }
            }
            // The tag is keyed by RetryDomainTags.requestTagKey and built from the same url, so
            // any reader of that attribute sees this request's own address.
            attributes.put(RetryDomainTags.requestTagKey, RequestTag(this@AddFeedbackBodyJob.url))
            method = HttpMethod.Post
        }.let { HttpStatement(it, client).execute() }
    }
}
