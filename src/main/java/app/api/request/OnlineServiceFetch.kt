/*
 * Posts a payload as JSON to an absolute URL with ApiClient headers on the IO dispatcher, then
 * decodes the text from ResponseToText into an OnlineServiceResponse with the shared Moshi
 * instance. The request is built the same way as the other POST helpers here, including the
 * retry-state attribute.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.OnlineServiceResponse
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

internal suspend fun onlineServiceFetch(headers: app.network.ApiClient, client: HttpClient, absUrl: String, params: Any): OnlineServiceResponse {
    val headerMap = headers.toMap()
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
    val jsonStr = ResponseToText(response)
    // Moshi yields null for a JSON null body, so a default instance from the no-argument
    // constructor is returned instead; malformed JSON throws rather than falling back.
    return moshi.adapter(OnlineServiceResponse::class.java).fromJson(jsonStr)
        ?: OnlineServiceResponse::class.java.getDeclaredConstructor().newInstance()
}
