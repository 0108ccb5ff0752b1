/*
 * Posts the letter-list request as JSON, adding each ApiClient map entry as a header and the URL
 * as a request attribute. It then decodes the converted text into one LetterListResponse.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.LetterListResponse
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
 * 站内信列表
 *
 * - 返回LetterListResponse类型（包含站内信列表数据）
 * - 空响应时返回默认对象
 */
suspend fun HttpClient.letterList(
    params: ApiClient,
    url: String,
    body: Serializable,
): LetterListResponse {
    val paramsMap = params.toMap()
    val res = withContext(Dispatchers.IO) {
        post {
            url(url)
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
            headers {
                paramsMap.forEach { (key, value) -> append(key, value) }
            }
            // 将请求地址作为标记写入请求属性
            attributes.put(RetryDomainTags.KEY, RetryDomainTag(url))
        }
    }

    val responseStr = CommonKtorConverter.converter(res)
    // When Moshi returns null because the body is the JSON literal null, a fresh instance is made
    // through reflection with the no-arg constructor. That constructor must exist, or newInstance
    // throws.
    return moshi.adapter(LetterListResponse::class.java).fromJson(responseStr)
        ?: LetterListResponse::class.java.getDeclaredConstructor().newInstance()
}
