/*
 * Builds and sends one JSON POST in the same steps as AddFeedbackBodyJob. The url, body and header
 * pairs go onto a fresh HttpRequestBuilder, and a RequestTag keyed by
 * RetryDomainTags.requestTagKey records the url. The statement then executes on the given client.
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

class RemoveCollectionBodyJob(
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
    private val headers: Map<String, String>
) {
    suspend fun run(): HttpResponse {
        val requestBuilder = HttpRequestBuilder().apply {
            url(this@RemoveCollectionBodyJob.url)
            contentType(ContentType.Application.Json)
            setBody<Any>(this@RemoveCollectionBodyJob.body)
            headers {
                for ((key, value) in this@RemoveCollectionBodyJob.headers) {
                    append(key, value)
                }
            }
            attributes.put(RetryDomainTags.requestTagKey, RequestTag(this@RemoveCollectionBodyJob.url))
            method = HttpMethod.Post
        }
        // The response is returned unchecked, and status handling is left to the caller.
        // RemoveCollectionJob passes it to DefaultResponseHandler.
        return HttpStatement(requestBuilder, client).execute()
    }
}
