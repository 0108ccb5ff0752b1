/*
 * Sends a POST with a JSON content type to the given URL and decodes the reply into an
 * ActivityConfigInfo. The public function turns the ApiClient into a header map and runs the
 * private request builder on Dispatchers.IO. It then hands the response to BodyReader.INSTANCE to
 * get the JSON text and parses that text with the shared moshi instance. The URL is sent both as
 * the target and as the tag stored in the request attributes.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.ActivityConfigInfo
import com.dravitro.api.moshi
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
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityConfigFetch(
    headers: ApiClient,
    httpClient: HttpClient,
    url: String,
    body: Serializable
): ActivityConfigInfo {
    val clientParams = headers.toMap()
    val content = withContext(Dispatchers.IO) {
        ActivityConfigRequest(httpClient, url, body, clientParams, url)
    }
    val jsonStr = BodyReader.INSTANCE(content)
    // A null parse result, as from a JSON literal null, raises a plain Throwable instead of
    // returning a default, so callers must catch it.
    return moshi.adapter(ActivityConfigInfo::class.java).fromJson(jsonStr) ?: throw Throwable("fromJson error")
}

private suspend fun ActivityConfigRequest(
    httpClient: HttpClient,
    url: String,
    body: Serializable,
    headers: Map<String, String>,
    tag: String
): HttpResponse {
    return httpClient.request {
        url(url)
        contentType(ContentType.Application.Json)

        // OutgoingContent bodies keep that type; any other value is set with type Any?.
        when (body) {
            is OutgoingContent -> setBody<OutgoingContent>(body)
            else -> setBody<Any?>(body)
        }

        headers {
            headers.forEach{ list ->
                append(list.key, list.value)
            }
        }

        // Wraps the tag, which is the URL, in RequestTag under RetryDomainTags.retryStateKey in
        // the request attributes.
        attributes.put(RetryDomainTags.retryStateKey, RequestTag(tag))

        method = HttpMethod.Post
    }
}
