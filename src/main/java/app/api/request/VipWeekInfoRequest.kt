/*
 * Fetches a VIPWeekInfoResult by posting body as JSON to path with the headers from apiClient. The
 * network call runs on Dispatchers.IO. The response text from DefaultResponseHandler is then
 * decoded with Moshi. A null decode, like any other failure, ends in an exception for the caller.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.business.activity.vip.details.data.remote.reponse.VIPWeekInfoResult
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

internal class VipWeekInfoRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any,
) {
    suspend fun send(): VIPWeekInfoResult {
        val headers = apiClient.toMap()
        // getOrElse below rethrows the captured throwable, so wrapping here changes nothing the
        // caller sees except that it rejoins send.
        return runCatching {
            val response = withContext(Dispatchers.IO) {
                // 调用 httpClient 执行请求
                HttpStatement(HttpRequestBuilder().apply {
                    // 1. 设置接口地址
                    url(path)
                    // 2. 设置请求 Content-Type
                    contentType(ContentType.Application.Json)
                    // 3. 设置请求体
                    setBody<Any?>(body)
                    // 4. 设置请求头参数
                    this.headers {
                        // Headers come from the map captured before the IO switch; append keeps
                        // earlier values for a repeated name.
                        headers.forEach { data ->
                            append(data.key, data.value)
                        }
                    }
                    // The same path is used for both the URL and the RequestTag stored under
                    // RetryDomainTags.retryStateKey.
                    attributes.put(RetryDomainTags.retryStateKey, RequestTag(path))
                    // 6. 设置请求方法
                    method = HttpMethod.Post
                }, client).execute()
            }
            // The handler's result is used as the JSON text for the decode on the next line.
            val responseBody = DefaultResponseHandler(response)
            val resultData = moshi.adapter(VIPWeekInfoResult::class.java).fromJson(responseBody)
            // For example, a response body of null makes fromJson return null, which is thrown
            // here as "fromJson error" instead of being returned.
            resultData ?: throw Throwable("fromJson error")
        }.getOrElse { throwable ->
            // 捕获并抛出异常
            throw throwable
        }
    }
}
