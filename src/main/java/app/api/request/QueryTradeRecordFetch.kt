/*
 * Sends a POST with a JSON content type and returns the "list" field of the reply as
 * TransactionBean objects. The flow is the same as the other fetch helpers: build headers from the
 * ApiClient, send on Dispatchers.IO, then read the text through BodyReader.INSTANCE. Unlike them,
 * the reply is first read as a JSONObject, and only the "list" entry is decoded with moshi. The
 * body may be null. An absent or empty list, or a null moshi result, yields an empty ArrayList
 * rather than an error.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.TransactionBean
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun QueryTradeRecordFetch(
    headers: ApiClient,
    httpClient: HttpClient,
    url: String,
    body: Any?
): List<TransactionBean> {
    val clientParams = headers.toMap()
    val content = withContext(Dispatchers.IO) {
        TradeRecordRequest(httpClient, url, body, clientParams, url)
    }
    val jsonStr = BodyReader.INSTANCE(content)
    // JSONObject throws if the reply text is not a JSON object, so a top-level array or a blank
    // reply fails here.
    val jsonRoot = JSONObject(jsonStr)
    // optString does not throw when "list" is absent; a missing key yields an empty list.
    val jsonList = jsonRoot.optString("list")
    if (jsonList.isEmpty()) return ArrayList()
    // optString hands back the list as JSON text, so moshi parses it a second time against
    // List<TransactionBean>, with no annotations.
    val type = com.squareup.moshi.Types.newParameterizedType(List::class.java, TransactionBean::class.java)
    return moshi.adapter<List<TransactionBean>>(type, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null)
        .fromJson(jsonList) ?: ArrayList()
}

private suspend fun TradeRecordRequest(
    httpClient: HttpClient,
    url: String,
    body: Any?,
    headers: Map<String, String>,
    tag: String
): HttpResponse {
    return httpClient.request {
        url(url)
        contentType(ContentType.Application.Json)

        when (body) {
            is OutgoingContent -> setBody(body)
            // A null body takes its own branch, but it is set the same way as other values, typed
            // Any?.
            null -> setBody<Any?>(null)
            else -> setBody<Any?>(body)
        }

        headers {
            headers.forEach { list ->
                append(list.key, list.value)
            }
        }

        // The URL doubles as the RequestTag stored under the retry state key.
        attributes.put(RetryDomainTags.retryStateKey, RequestTag(tag))

        method = HttpMethod.Post
    }
}
