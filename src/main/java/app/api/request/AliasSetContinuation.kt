/*
 * Builds and runs a JSON POST for a serializable body and returns the response text. The public
 * function copies the ApiClient's headers into a map and runs the private builder on the IO
 * dispatcher. It then converts the response on the caller's context.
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
suspend fun AliasSetContinuation(
    headers: app.network.ApiClient,
    client: HttpClient,
    url: String,
    body: Serializable,
): String {
    val aliasSetParams = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        AliasSetRequest(client, url, body, aliasSetParams, url)
    }
    return CommonKtorConverter(response)
}

@OptIn(InternalAPI::class)
private suspend fun AliasSetRequest(
    client: HttpClient,
    url: String,
    body: Serializable,
    aliasSetParams: Map<String, Any>,
    name: String,
): HttpResponse {
    val requestBuilder = HttpRequestBuilder()
    requestBuilder.url(url)
    requestBuilder.contentType(ContentType.Application.Json)
    if (body is OutgoingContent) {
        requestBuilder.body = body
        // Already encoded OutgoingContent gets a null bodyType, so Ktor sends it unchanged instead
        // of serializing it.
        requestBuilder.bodyType = null
    } else {
        requestBuilder.body = body
        requestBuilder.bodyType = typeInfo<Any>()
    }
    for (entry in aliasSetParams.entries) {
        // Each header value must be a String; any other type makes this cast throw
        // ClassCastException.
        requestBuilder.headers.append(entry.key, entry.value as String)
    }
    // The tag is named after the url, because the caller passes the url as name.
    requestBuilder.attributes.put(RetryDomainTags.requestTagKey, RequestTag(name))
    requestBuilder.method = HttpMethod.Post
    return HttpStatement(requestBuilder, client).execute()
}
