/*
 * Builds one JSON POST request from the constructor values and runs it through the given client.
 * The raw HttpResponse goes back to the caller, which decides how to convert it.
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
import java.io.Serializable

/**
 * 充值订单状态查询 请求 Lambda（挂起请求）
 */
class DepositOrderStatusRequestLambda(
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
    private val headers: Map<String, String>,
    private val urlString: String
) {
    /**
     * urlString is used only as the tag.
     */
    suspend operator fun invoke(scope: CoroutineScope): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.url(url)
        builder.contentType(ContentType.Application.Json)
        // The type argument Any is the type info that setBody records for the body.
        builder.setBody<Any>(body)
        builder.headers {
            // Each header is appended, so a name the builder already holds gets another value
            // instead of being replaced.
            for ((key, value) in headers) {
                append(key, value)
            }
        }
        // Stores the RequestTag in the request attributes under HttpClients.requestTagKey, where
        // anything holding that key can read it.
        builder.attributes.put(HttpClients.requestTagKey, RequestTag(urlString))
        builder.method = HttpMethod.Post
        // Suspends until the client returns the response.
        return HttpStatement(builder, client).execute()
    }
}
