/*
 * Builds and executes a single JSON POST request. It puts the URL, the serializable body and every
 * header pair into one HttpRequestBuilder. It also stores a RequestTag made from apiName in the
 * request attributes under RetryDomainTags.requestTagKey.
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

class GameBigPackageInfoRequestCoroutine(
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
    private val headers: Map<String, String>,
    private val apiName: String
) {
    suspend operator fun invoke(): HttpResponse {
        val request = HttpRequestBuilder().apply {
            // The labelled this points at the constructor property, because inside apply an
            // unqualified url would resolve to the builder's own url member.
            url(this@GameBigPackageInfoRequestCoroutine.url)
            contentType(ContentType.Application.Json)
            setBody<Any>(this@GameBigPackageInfoRequestCoroutine.body)
            headers {
                for ((key, value) in this@GameBigPackageInfoRequestCoroutine.headers) {
                    append(key, value)
                }
            }
            attributes.put(RetryDomainTags.requestTagKey, RequestTag(apiName))
            method = HttpMethod.Post
        }
        // The response comes back whatever its status; checking the status or parsing the body is
        // left to the caller.
        return HttpStatement(request, client).execute()
    }
}
