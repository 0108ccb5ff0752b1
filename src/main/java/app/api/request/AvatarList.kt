/*
 * Posts a JSON body with one header per entry from the given ApiClient map, tags the request with
 * its own URL, and decodes the converted response text into a list of avatar entries. When the
 * decoder yields null, the function returns an empty list.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.squareup.moshi.Types
import com.dravitro.api.moshi
import com.dravitro.bean.AvatarListResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * 头像列表
 *
 * - 返回List<AvatarListResponse>类型
 * - 使用ParameterizedType处理泛型List
 * - null响应时返回空列表
 */
suspend fun HttpClient.avatarList(params: ApiClient, url: String, body: Any): List<AvatarListResponse> {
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

    val responseStr = CommonKtorConverter.converter(res) as String

    // A parameterized List<AvatarListResponse> type is built because List::class.java alone loses
    // the element type, and Moshi would then not build AvatarListResponse items.
    val type = Types.newParameterizedType(List::class.java, AvatarListResponse::class.java)
    return moshi.adapter<List<AvatarListResponse>>(type)
        .fromJson(responseStr) ?: ArrayList()
}
