/*
 * Posts a serializable body as JSON and returns the reply text unparsed. Header values come from
 * the ApiClient's map and the call runs on the IO dispatcher. The request carries a RequestTag
 * named after the url under RetryDomainTags.requestTagKey.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Posts the body as JSON on the IO dispatcher and returns the converted response text.
suspend fun postTransfer(
    headers: app.network.ApiClient,
    client: HttpClient,
    url: String,
    body: Serializable,
): String {
    val aliasSetParams = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        TransferRequest(client, url, body, aliasSetParams, url)
    }
    // Conversion happens outside withContext, so it runs on the caller's dispatcher once the
    // request has returned.
    return CommonKtorConverter(response)
}

@OptIn(InternalAPI::class)
private suspend fun TransferRequest(
    client: HttpClient,
    url: String,
    body: Serializable,
    headers: Map<String, Any>,
    name: String,
): HttpResponse {
    val requestBuilder = HttpRequestBuilder()
    requestBuilder.url(url)
    requestBuilder.contentType(ContentType.Application.Json)
    if (body is OutgoingContent) {
        requestBuilder.body = body
        requestBuilder.bodyType = null
    } else {
        requestBuilder.body = body
        // Bodies that are not OutgoingContent are declared as Any, so the client's installed body
        // handling decides how they are encoded.
        requestBuilder.bodyType = typeInfo<Any>()
    }
    for (entry in headers.entries) {
        // Every header value must be a String or this cast throws ClassCastException.
        requestBuilder.headers.append(entry.key, entry.value as String)
    }
    requestBuilder.attributes.put(RetryDomainTags.requestTagKey, RequestTag(name))
    requestBuilder.method = HttpMethod.Post
    return HttpStatement(requestBuilder, client).execute()
}
