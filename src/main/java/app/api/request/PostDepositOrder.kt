/*
 * Posts an optional JSON body and turns the reply into a DepositOrderBean. The public function
 * reads headers from the ApiClient and runs the request on the IO dispatcher. It then parses the
 * converted text with a lenient Moshi adapter, which accepts relaxed JSON syntax.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.DepositOrderBean
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.client.utils.EmptyContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Posts the body as JSON and parses the response leniently; a null result is reported as a failed deposit.
suspend fun postDepositOrder(
    headers: app.network.ApiClient,
    client: HttpClient,
    url: String,
    body: Any?,
): DepositOrderBean {
    val aliasSetParams = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        DepositRequest(client, url, body, aliasSetParams, url)
    }
    val responseJson = CommonKtorConverter(response)
    // fromJson returns null when the reply is the JSON literal null, so the text "null" leads to
    // this throw; malformed text makes Moshi throw its own exception instead.
    return moshi.adapter(DepositOrderBean::class.java).lenient().fromJson(responseJson) ?: throw Throwable("存款失败")
}

@OptIn(InternalAPI::class)
private suspend fun DepositRequest(
    client: HttpClient,
    url: String,
    body: Any?,
    headers: Map<String, Any>,
    name: String,
): HttpResponse {
    val requestBuilder = HttpRequestBuilder()
    requestBuilder.url(url)
    requestBuilder.contentType(ContentType.Application.Json)
    // A null body becomes EmptyContent, so the POST goes out with no payload while keeping the
    // JSON content type.
    if (body == null) {
        requestBuilder.body = EmptyContent
        requestBuilder.bodyType = typeInfo<Any>()
    } else if (body is OutgoingContent) {
        requestBuilder.body = body
        requestBuilder.bodyType = null
    } else {
        requestBuilder.body = body
        requestBuilder.bodyType = typeInfo<Any>()
    }
    for (entry in headers.entries) {
        // Header values must be Strings; any other value fails this cast with ClassCastException.
        requestBuilder.headers.append(entry.key, entry.value as String)
    }
    requestBuilder.attributes.put(RetryDomainTags.requestTagKey, RequestTag(name))
    requestBuilder.method = HttpMethod.Post
    return HttpStatement(requestBuilder, client).execute()
}
