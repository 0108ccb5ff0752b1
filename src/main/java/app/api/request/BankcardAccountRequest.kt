/*
 * Sends body as a JSON POST to path and returns nothing, so a caller learns only whether the call
 * finished or threw. The header map from apiClient is read on the caller's dispatcher. The request
 * is then built and executed on Dispatchers.IO, and the response goes to DefaultResponseHandler.
 * Its result is not kept.
 */
package app.api.request

import app.common.RetryDomainTags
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

internal class BankcardAccountRequest(
    // API 客户端
    private val apiClient: ApiClient,
    // HTTP 客户端
    private val client: HttpClient,
    // API 路径
    private val path: String,
    // 请求参数
    private val body: Any?,
) {
    /**
     * 发送请求
     */
    suspend fun send() {
        // 获取请求头参数
        val headers = apiClient.toMap()
        // Any exception from building, executing or handling the request is rethrown unchanged by
        // getOrElse, so callers see its original type.
        runCatching {
            val response = withContext(Dispatchers.IO) {
                // 调用 httpClient 执行请求
                HttpStatement(HttpRequestBuilder().apply {
                    // 1. 设置接口地址
                    url(path)
                    // 2. 设置请求 Content-Type
                    contentType(ContentType.Application.Json)
                    // 3. 设置请求体
                    setBody(body)
                    // 4. 设置请求头参数
                    this.headers {
                        // Each entry from the map read above becomes one header; append adds the
                        // value alongside any already set for that name rather than replacing it.
                        headers.forEach { data ->
                            append(data.key, data.value)
                        }
                    }
                    // Stores a RequestTag built from the same path under
                    // RetryDomainTags.retryStateKey, so anything reading that attribute during the
                    // call can tell which endpoint it belongs to.
                    attributes.put(RetryDomainTags.retryStateKey, RequestTag(path))
                    // 6. 设置请求方法
                    method = HttpMethod.Post
                }, client).execute()
            }
            DefaultResponseHandler(response)
        }.getOrElse { throwable ->
            // 捕获并抛出异常
            throw throwable
        }
    }
}
