/*
 * Sends a POST with a JSON content type to the given URL, copying the caller's OkHttp headers into
 * the Ktor request and tagging it with the URL, then hands the response to ResponseTextParser
 * without returning anything.
 */
package app.api.request

import app.client.ApiClient
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import java.io.Serializable

internal suspend fun deleteCommonAccountList(
    requestHeaders: Headers,
    client: HttpClient,
    requestUrl: String,
    body: Serializable
) {
    // Kotlin's toMap on the header pairs keeps only the last value when a name repeats, so two
    // "Cookie" entries reach the request as one.
    val headerMap = requestHeaders.toMap()
    val response = withContext(Dispatchers.IO) {
        client.request {
            url(requestUrl)
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
            headers {
                for ((key, value) in headerMap) {
                    append(key, value)
                }
            }
            // The URL travels as a RequestUrlTag in the request attributes under
            // ApiClient.requestTagKey, not as a header.
            attributes.put(ApiClient.requestTagKey, RequestUrlTag(requestUrl))
            method = HttpMethod.Post
        }
    }
    ResponseTextParser(response)
}
