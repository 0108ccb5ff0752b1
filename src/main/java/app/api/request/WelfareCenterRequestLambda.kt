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

/**
 * 福利中心 请求 Lambda（挂起请求）
 */
class WelfareCenterRequestLambda(
    private val headers: HttpClient,
    private val _userId: String,
    private val _headers: Any?,
    private val _headers2: Map<String, String>,
    private val urlString: String
) {
    /**
     * _userId is the URL, _headers the body (may be null), _headers2 the headers, and urlString is
     * used only as the tag.
     */
    suspend operator fun invoke(scope: CoroutineScope): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.url(_userId)
        builder.contentType(ContentType.Application.Json)
        builder.setBody(_headers)
        builder.headers {
            for ((key, value) in _headers2) {
                append(key, value)
            }
        }
        builder.attributes.put(HttpClients.requestTagKey, RequestTag(urlString))
        builder.method = HttpMethod.Post
        // Without a block, execute() buffers the whole body, so the response is readable after
        // return.
        return HttpStatement(builder, headers).execute()
    }
}
