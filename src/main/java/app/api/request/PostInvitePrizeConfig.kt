/*
 * Posts a JSON body and parses the reply into an InvitePrizeConfig with a strict Moshi adapter.
 * The request runs on the IO dispatcher with the ApiClient's headers and a RequestTag named after
 * the url. Parsing runs afterwards on the caller's context.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.InvitePrizeConfig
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Posts the body as JSON and parses the response; falls back to a default instance when parsing yields null.
suspend fun postInvitePrizeConfig(
    headers: app.network.ApiClient,
    client: HttpClient,
    url: String,
    body: Any,
): InvitePrizeConfig {
    val aliasSetParams = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        InvitePrizeConfigRequest(client, url, body, aliasSetParams, url)
    }
    val responseJson = CommonKtorConverter(response)
    // The fallback is built by reflection, so InvitePrizeConfig needs an accessible no-argument
    // constructor or this line throws. A reply of "null" yields that default object, while
    // malformed JSON throws from fromJson.
    return moshi.adapter(InvitePrizeConfig::class.java).fromJson(responseJson) ?: InvitePrizeConfig::class.java.getDeclaredConstructor().newInstance()
}

@OptIn(InternalAPI::class)
private suspend fun InvitePrizeConfigRequest(
    client: HttpClient,
    url: String,
    body: Any,
    headers: Map<String, Any>,
    name: String,
): HttpResponse {
    val requestBuilder = HttpRequestBuilder()
    requestBuilder.url(url)
    requestBuilder.contentType(ContentType.Application.Json)
    if (body is OutgoingContent) {
        requestBuilder.body = body
        // A null bodyType marks already encoded content, which Ktor sends without serializing.
        requestBuilder.bodyType = null
    } else {
        requestBuilder.body = body
        requestBuilder.bodyType = typeInfo<Any>()
    }
    for (entry in headers.entries) {
        // Non-String header values fail this cast with ClassCastException.
        requestBuilder.headers.append(entry.key, entry.value as String)
    }
    requestBuilder.attributes.put(RetryDomainTags.requestTagKey, RequestTag(name))
    requestBuilder.method = HttpMethod.Post
    return HttpStatement(requestBuilder, client).execute()
}
