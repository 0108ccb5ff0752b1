/*
 * Posts a JSON body for activity details on the IO dispatcher, carrying the ApiClient's headers
 * and the URL tag, then parses the response text with Moshi into NormalActivityDetailBean.
 */
package app.api.request

import app.client.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.TalroVoTaskApi
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 活动详情请求：在 IO 线程发起 POST，并把响应解析为 NormalActivityDetailBean
 */
internal suspend fun requestActivityDetail(
    apiClient: ApiClient,
    client: HttpClient,
    url: String,
    requestBody: Any
): TalroVoTaskApi.NormalActivityDetailBean {
    // Headers are read out of apiClient once, before the thread switch, and each key/value pair is
    // appended in the request block below.
    val headerMap = apiClient.toMap()
    val response = withContext(Dispatchers.IO) {
        client.post(url) {
            contentType(ContentType.Application.Json)
            setBody(requestBody)
            headers { headerMap.forEach { (key, value) -> append(key, value) } }
            attributes.put(RetryDomainTags.requestUrlKey, RequestUrlTag(url))
        }
    }
    // Moshi yields null for a JSON null reply; that case is thrown, so callers get either a bean
    // or an exception, never null.
    return moshi.adapter(TalroVoTaskApi.NormalActivityDetailBean::class.java)
        .fromJson(ResponseToString(response))
        ?: throw Throwable("error")
}
