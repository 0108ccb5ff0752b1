/*
 * Posts a Serializable payload as JSON to an absolute URL with headers copied from an ApiClient,
 * running the call on the IO dispatcher. It reads the reply through ResponseToText and returns
 * nothing, and any failure from execute or from reading propagates to the caller.
 */
package app.api.request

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

suspend fun exchange(headers: app.network.ApiClient, client: HttpClient, absUrl: String, params: Serializable) {
    val headerMap = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        HttpStatement(HttpRequestBuilder().apply {
            url(absUrl)
            contentType(ContentType.Application.Json)
            // the body is sent with the type info of Any
            setBody<Any>(params)
            headers {
                headerMap.forEach {
                    append(it.key, it.value)
                }
            }
            // Attaches a holder that carries this URL under the retry-state key, so anything
            // reading that attribute from the request can see the target endpoint.
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(absUrl))
            method = HttpMethod.Post
        }, client).execute()
    }
    ResponseToText(response)
}
