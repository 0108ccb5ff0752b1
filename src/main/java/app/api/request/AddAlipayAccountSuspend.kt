/*
 * Posts a Serializable body as JSON to the given URL, copying every ApiClient header and tagging
 * the request with its retry domain. The converted response is thrown away, so callers learn only
 * whether the call finished or threw.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient

// 在 IO 线程以 JSON 提交请求，并把响应交给通用转换器
object AddAlipayAccountSuspend {
    suspend fun postLoadData(
        requestHeaders: ApiClient,
        client: HttpClient,
        url: String,
        body: Serializable
    ) {
        withContext(Dispatchers.IO) {
            val map = requestHeaders.toMap()
            val response = withContext(Dispatchers.IO) {
                client.post(url) {
                    contentType(ContentType.Application.Json)
                    setBody<Any>(body)
                    headers { map.forEach { (key, value) -> append(key, value) } }
                    // The tag is built from the url exactly as passed in, and is stored under
                    // RetryDomainTags.retryDomainTagKey.
                    attributes.put(RetryDomainTags.retryDomainTagKey, RetryDomainTag(url))
                }
            }
            CommonKtorConverter.converter(response)
        }
    }
}
