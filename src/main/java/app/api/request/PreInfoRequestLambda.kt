/*
 * Holds everything one PreInfo request needs and turns it into a suspending HTTP call when
 * invoked. The raw HttpResponse is returned without being read, so the caller chooses how to
 * convert it.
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

class PreInfoRequestLambda(
    private val client: HttpClient,
    private val urlString: String,
    private val body: Any,
    private val headersImpl: Map<String, String>,
    private val urls: String
) {
    /**
     * Builds a JSON POST to urlString with body and headersImpl, and sends it through client.
     */
    suspend operator fun invoke(scope: CoroutineScope): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.url(urlString)
        builder.contentType(ContentType.Application.Json)
        // The declared type of body, Any, is the type info that setBody records, not the runtime
        // class.
        builder.setBody(body)
        builder.headers {
            for ((key, value) in headersImpl) {
                // Appending means a name the builder already holds gets a second value.
                append(key, value)
            }
        }
        // The tag comes from urls, which is a separate argument from urlString, though
        // PreInfoLambda passes the same value for both.
        builder.attributes.put(HttpClients.requestTagKey, RequestTag(urls))
        builder.method = HttpMethod.Post
        return HttpStatement(builder, client).execute()
    }
}
