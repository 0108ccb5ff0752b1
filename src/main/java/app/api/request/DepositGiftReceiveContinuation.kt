/*
 * Posts the gift-claim body as JSON, with ApiClient headers and the URL tag, then reads the
 * converted response as a JSON object to decide whether the claim succeeded.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.Serializable

/**
 * 存款赠送奖励领取
 *
 * 解析领取结果，isSuccessStatus == 1 时返回领取成功
 */
suspend fun HttpClient.receiveDepositGift(
    params: ApiClient,
    url: String,
    body: Serializable,
): Boolean {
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
    val json = JSONObject(responseStr)
    // optInt yields 0 when isSuccessStatus is absent or not a number, so a missing field counts as
    // failure. Only exactly 1 returns true; for example, 2 gives false.
    return json.optInt("isSuccessStatus") == 1
}
