/*
 * Posts the stored body as JSON to the stored path on Dispatchers.IO with headers from ApiClient,
 * then applies json() to the response. Unlike the sibling request classes, invoke returns an Int.
 * That Int comes from an Android Log.d call made after the request finishes, not from the
 * response.
 */
package app.api.request

import app.network.ApiClient
import android.util.Log
import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCodeOneRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Serializable,
) {
    suspend operator fun invoke(): Int {
        val headers = apiClient.toMap()
        withContext(Dispatchers.IO) {
            HttpRequestBuilder().apply {
                url(path)
                contentType(ContentType.Application.Json)
                setBody<Any>(this@SendCodeOneRequest.body)
                headers { headers.forEach { append(it.key, it.value) } }
                attributes.put(RetryDomainTags.retryStateKey, RequestTag(path))
                method = HttpMethod.Post
            }.let { HttpStatement(it, client).execute() }
        }.json()
        // Log.d returns an Int, which becomes invoke's result. This line runs only if the request
        // and json() did not throw.
        return Log.d("", "")
    }
}
