/*
 * Builds and runs one JSON POST with Ktor. The body goes on as given, every params entry becomes a
 * header, and a RequestTag made from apiName is stored in the request attributes under the retry
 * key. All settings go onto one builder, which HttpStatement wraps, so each one must be in place
 * before execute() is called.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.RequestTag
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.CoroutineScope

class BindPasswordRequest (private val client: HttpClient, private val url: String, private val body: Any, private val params: Map<String, String>, private val apiName: String) {

    /**
     * Opt-in is needed because the builder's body and bodyType setters are Ktor internal API.
     */
    @OptIn(InternalAPI::class)
    suspend fun invoke(scope: CoroutineScope): HttpResponse {
        // --------------------------请求构建-----------------------------------------------
        val requestBuilder = HttpRequestBuilder()
        // --------------------------请求地址-----------------------------------------------
        requestBuilder.url(url)
        // --------------------------内容类型-----------------------------------------------
        requestBuilder.contentType(ContentType.Application.Json)
        when (body) {
            is OutgoingContent -> {
                requestBuilder.body = body
                // Null type info marks the content as ready to send without conversion.
                requestBuilder.bodyType = null
            }
            else -> {
                requestBuilder.body = body        // 请求参数转变成网络请求包格式
                // The type info handed to conversion is Any, not the body's own class.
                requestBuilder.bodyType = typeInfo<Any>()
            }
        }
        // --------------------------请求默认头-------------------------------------------------
        requestBuilder.headers {
            val extraParams = params
            for ((key, value) in extraParams) {
                // append adds beside existing values, so a key such as Content-Type, already set
                // above, would end up with two values.
                this.append(key, value)
            }
        }
        // --------------------------请求属性-参数传递-----------------------------------------------
        requestBuilder.attributes.put(
            RetryDomainTags.retryStateKey,
            RequestTag(apiName)
        )
        // --------------------------请求方法-----------------------------------------------
        requestBuilder.method = HttpMethod.Post
        // --------------------------创建请求-----------------------------------------------
        val requestExecutor = HttpStatement(requestBuilder, client)
        // --------------------------开始请求-----------------------------------------------
        return requestExecutor.execute()
    }

}
