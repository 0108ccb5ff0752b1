/*
 * Submits the stored body as JSON via POST to the url, with the caller's headers, and reads the
 * reply text without returning it. Requests are built the same way as in the other loaders: get
 * runs on the IO dispatcher and adds the header map after load's block has set the body.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import java.io.Serializable

/**
 * 发送赛事记录loader
 */
class SportInsertLoader(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun load() {
        val h = requestHeaders.toMap()
        val response = get(url, h) { setBody<Any>(this@SportInsertLoader.body) }
        // load returns Unit, so any failure reaches the caller only as an exception from this
        // suspend call.
        ResponseTextReader.invoke(response)
    }

    private suspend fun get(
        url: String,
        headerMap: Map<String, String>,
        block: HttpRequestBuilder.() -> Unit
    ): HttpResponse = withContext(Dispatchers.IO) {
        client.post(url) {
            contentType(ContentType.Application.Json)
            block()
            headers { headerMap.forEach { append(it.key, it.value) } }
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
        }
    }
}
