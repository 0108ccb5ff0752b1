/*
 * Builds one POST request with a JSON content type, the given serializable body and each supplied
 * header, then executes it on the given client. The request is also tagged with a RequestTag for
 * apiName, stored under RetryDomainTags.requestTagKey.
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

class ResurReceiveRequestCoroutine(
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
    private val headers: Map<String, String>,
    private val apiName: String
) {
    suspend operator fun invoke(): HttpResponse {
        val request = HttpRequestBuilder().apply {
            // The qualified this selects the class's url property rather than the builder's url
            // member in scope inside apply.
            url(this@ResurReceiveRequestCoroutine.url)
            contentType(ContentType.Application.Json)
            setBody<Any>(this@ResurReceiveRequestCoroutine.body)
            headers {
                for ((key, value) in this@ResurReceiveRequestCoroutine.headers) {
                    append(key, value)
                }
            }
            // The tag goes into the request attributes, where code that reads
            // RetryDomainTags.requestTagKey can find apiName.
            attributes.put(RetryDomainTags.requestTagKey, RequestTag(apiName))
            method = HttpMethod.Post
        }
        // No status check happens here; a non-2xx response is returned like any other.
        return HttpStatement(request, client).execute()
    }
}
