/*
 * Executes one POST with Ktor, in the same request shape as FullGameRequestLambda. The URL, JSON
 * content type, raw string body and each header from the map are set on a builder. An
 * ApiRequestHolder for holderUrl is stored under the retry-state attribute key so code reading
 * that key can find it. The statement is then executed and its response returned for the caller to
 * convert.
 */
package app.sport.api

import app.api.request.ApiRequestHolder
import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class MemWagerRequestLambda(val client: HttpClient, val url: String, val body: String, val strings: Map<String, String>, val holderUrl: String) {

    suspend fun invoke(): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.url(url)
        builder.contentType(ContentType.Application.Json)
        builder.setBody<Any>(body)
        val iterator = strings.iterator()

        while (iterator.hasNext()) {
            val it = iterator.next()
            builder.headers.append(it.key, it.value)
        }

        val holderKey = RetryDomainTags.retryStateKey
        val holder = ApiRequestHolder(holderUrl)
        builder.attributes.put(holderKey, holder)

        val httpMethod = HttpMethod.Post
        builder.method = httpMethod
        val statement = HttpStatement(builder, client)
        return statement.execute()
    }
}
