/*
 * Sends the login POST with a JSON content type. Unlike the other request builders, the body may
 * be absent, so the builder chooses among three body forms before it adds the headers, the tag
 * attribute and the method. An HttpStatement on the given client executes the request, and the raw
 * response is returned for decoding elsewhere.
 */
package app.api.request

import app.network.RequestTagAttributes
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo

class UserLoginRequest(
    private val client: HttpClient,
    private val url: String,
    private val body: Any?,
    private val headers: Map<String, String>,
    private val tag: String
) {
    @OptIn(InternalAPI::class)
    suspend fun invokeSuspend(): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.url(url)
        val contentType = ContentType.Application.Json
        builder.contentType(contentType)
        val body = body
        // A missing body is sent as NullBody; outgoing content as is; anything else is serialized by its type
        if (body == null) {
            builder.body = NullBody
            builder.bodyType = typeInfo<Any>()
        } else if (body is OutgoingContent) {
            builder.body = body
            builder.bodyType = null
        } else {
            builder.body = body
            builder.bodyType = typeInfo<Any>()
        }
        val headerEntries = headers.entries
        for (entry in headerEntries) {
            val (first, second) = entry
            builder.headers.append(first, second)
        }
        builder.attributes.put(RequestTagAttributes.requestTagKey, RequestTag(tag))
        // The POST method is set here. Until execute, the order of these builder settings does not
        // change the request.
        builder.method = HttpMethod.Post
        val configParams = HttpStatement(builder, client)
        return configParams.execute()
    }
}
