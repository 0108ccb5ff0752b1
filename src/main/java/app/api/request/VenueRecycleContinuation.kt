/*
 * Posts a payload as JSON to an absolute URL with headers copied from an ApiClient, running the
 * call on the IO dispatcher, and reads the reply through ResponseToText. Callers only learn that
 * the call finished, or they get the exception it raised.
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

suspend fun venueRecycle(headers: app.network.ApiClient, client: HttpClient, absUrl: String, params: Any) {
    val headerMap = headers.toMap()
    // The header map was built before this switch, so only building and executing the statement
    // run on IO.
    val response = withContext(Dispatchers.IO) {
        HttpStatement(HttpRequestBuilder().apply {
            url(absUrl)
            contentType(ContentType.Application.Json)
            setBody(params)
            headers {
                headerMap.forEach {
                    append(it.key, it.value)
                }
            }
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(absUrl))
            method = HttpMethod.Post
        }, client).execute()
    }
    ResponseToText(response)
}
