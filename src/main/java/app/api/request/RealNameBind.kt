/*
 * Posts a JSON body with the client's headers and returns nothing. The reply still goes through
 * CommonKtorConverter, so whatever that converter does with a response still happens here, and its
 * result is dropped.
 */
package app.api.request

import app.network.ApiClient
import app.network.RequestAttributes
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * 实名绑定。
 */
suspend fun ApiClient.realNameBind(
    client: HttpClient,
    url: String,
    body: Serializable,
) {
    val headerMap = toMap()
    val response = withContext(Dispatchers.IO) {
        client.post {
            url(url)
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
            headers { headerMap.forEach { (k, v) -> append(k, v) } }
            // Tags the request with its URL under urlTagKey, the same way as the other request
            // helpers in this package.
            attributes.put(RequestAttributes.urlTagKey, RequestUrlTag(url))
        }
    }
    // 响应仍经统一转换器处理，结果不使用
    CommonKtorConverter.converter(response)
}
