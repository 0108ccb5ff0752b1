/*
 * Posts a JSON body with the client's headers and parses the text reply as a JSON array of
 * AnnounceBean with the shared Moshi instance. The request setup is the same as in the kaptcha,
 * real-name and venue helpers in this package.
 */
package app.api.request

import app.network.ApiClient
import app.network.RequestAttributes
import com.dravitro.api.moshi
import com.dravitro.bean.AnnounceBean
import com.squareup.moshi.Types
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
 * 公告列表查询，解析失败时返回空列表。
 */
suspend fun ApiClient.noticeListQuery(
    client: HttpClient,
    url: String,
    body: Serializable,
): List<AnnounceBean> {
    val headerMap = toMap()
    // The request runs on Dispatchers.IO, and the function resumes on the caller's dispatcher once
    // the response is back.
    val response = withContext(Dispatchers.IO) {
        client.post {
            url(url)
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
            headers { headerMap.forEach { (k, v) -> append(k, v) } }
            attributes.put(RequestAttributes.urlTagKey, RequestUrlTag(url))
        }
    }
    val rawTextJson = CommonKtorConverter.converter(response)
    // A parameterized type is needed because List<AnnounceBean> loses its element type at runtime,
    // so Moshi would not know which bean to build.
    val type = Types.newParameterizedType(
        MutableList::class.java, AnnounceBean::class.java,
    )
    // A reply that is the JSON literal null parses to null, and the elvis turns that into an empty
    // mutable list.
    return moshi.adapter<MutableList<AnnounceBean>>(type).fromJson(rawTextJson) ?: mutableListOf()
}
