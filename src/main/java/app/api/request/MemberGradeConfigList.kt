/*
 * Posts the VIP grade configuration request as JSON, with ApiClient headers and a URL tag, then
 * decodes the converted text into a VipConfigResponse.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.business.activity.vip.privileges.data.remote.VipConfigResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * VIP会员等级配置列表
 *
 * 响应数据：
 * - VipConfigResponse：VIP等级配置数据
 * - 解析失败时抛出异常
 */
suspend fun HttpClient.memberGradeConfigList(
    params: ApiClient,
    url: String,
    body: Any,
): VipConfigResponse {
    val paramsMap = params.toMap()
    // The network call runs on Dispatchers.IO. Decoding below runs after withContext returns, on
    // the caller's dispatcher.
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
    // Unlike the list requests, a null decode is not replaced by a default but raised as a plain
    // Throwable. A catch of Exception alone will not intercept it.
    return moshi.adapter(VipConfigResponse::class.java).fromJson(responseStr)
        ?: throw Throwable("fromJson error")
}
