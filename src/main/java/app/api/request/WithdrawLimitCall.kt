/*
 * Posts the body as JSON to the given path on the IO dispatcher and decodes the converted response
 * into a WithdrawLimitBean with the shared Moshi instance, so callers always receive a non-null
 * bean or an exception.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.WithdrawLimitBean
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawLimitCall(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun call(): WithdrawLimitBean {
        val lrequestHeaders = apiClient.toMap()
        val lresponse = withContext(Dispatchers.IO) {
            client.request {
                url(path)
                contentType(ContentType.Application.Json)
                setBody(body)
                headers { lrequestHeaders.forEach { (k, v) -> append(k, v) } }
                attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(path))
                method = HttpMethod.Post
            }
        }
        // nullSafe lets a JSON null decode to null; the fallback then builds the bean by
        // reflection, which needs WithdrawLimitBean to have a no-argument constructor or it throws
        // NoSuchMethodException.
        val converter = CommonKtorConverter.converter.invoke(lresponse)
        // 解析结果为空时返回默认构造的实例
        return moshi.adapter(WithdrawLimitBean::class.java).nullSafe().fromJson(converter)
            ?: WithdrawLimitBean::class.java.getDeclaredConstructor().newInstance()
    }
}
