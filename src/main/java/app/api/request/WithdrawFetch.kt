/*
 * Sends a POST with a JSON content type and decodes the reply into a WithdraResultBean. The header
 * map comes from the ApiClient, and the request runs on Dispatchers.IO. The text is read through
 * BodyReader.INSTANCE. The reply is parsed with a nullSafe moshi adapter. When parsing gives null,
 * a bean built by reflection with its no-argument constructor is returned instead of an error.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.WithdraResultBean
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

suspend fun WithdrawFetch(
    headers: ApiClient,
    httpClient: HttpClient,
    url: String,
    body: Serializable
): WithdraResultBean {
    val clientParams = headers.toMap()
    val content = withContext(Dispatchers.IO) {
        WithdrawRequest(httpClient, url, body, clientParams, url)
    }
    val jsonStr = BodyReader.INSTANCE(content)
    // nullSafe turns a JSON literal null into null, which then selects the reflective fallback.
    // getDeclaredConstructor throws if the bean has no no-argument constructor.
    return moshi.adapter(WithdraResultBean::class.java)
        .nullSafe()
        .fromJson(jsonStr)
        ?: WithdraResultBean::class.java.getDeclaredConstructor().newInstance()
}

private suspend fun WithdrawRequest(
    httpClient: HttpClient,
    url: String,
    body: Serializable,
    headers: Map<String, String>,
    tag: String
): HttpResponse {
    return httpClient.request {
        url(url)
        contentType(ContentType.Application.Json)
        // OutgoingContent bodies keep that type; any other Serializable value is set as Any?.
        when (body) {
            is OutgoingContent -> setBody<OutgoingContent>(body)
            else -> setBody<Any?>(body)
        }

        headers {
            headers.forEach { list ->
                append(list.key, list.value)
            }
        }

        // Stores the URL as a RequestTag under RetryDomainTags.retryStateKey.
        attributes.put(RetryDomainTags.retryStateKey, RequestTag(tag))

        method = HttpMethod.Post
    }
}
