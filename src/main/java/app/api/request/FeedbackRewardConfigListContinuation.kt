/*
 * Posts a JSON request for the reward config list and decodes the reply into a list of
 * MyFeedbackTypeBean. Headers become a map, and the private builder runs on Dispatchers.IO with a
 * JSON body and an ApiRequestHolder attribute. CommonKtorConverter.converter turns the response
 * into the value handed to Moshi, and a null decode falls back to an empty list.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.MyFeedbackTypeBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import java.io.Serializable

/**
 *
 * 站点充值奖励配置列表
 *
 */
suspend fun FeedbackRewardConfigListContinuation(
    headers: Headers,
    client: HttpClient,
    rewardId: String,
    body: Serializable
): List<MyFeedbackTypeBean> {

    val g = headers.toMap()

    val response = withContext(Dispatchers.IO) {
        FeedbackRewardConfigRequestContinuation(
            client = client,
            url = rewardId,
            params = g,
            body = body,
            apiName = rewardId
        )
    }
    val convert = CommonKtorConverter.converter(response)
    // The element type is spelled out with Types because List::class.java alone is erased, which
    // would leave Moshi no element adapter to pick.
    val type = Types.newParameterizedType(
        List::class.java, MyFeedbackTypeBean::class.java
    )
    // A body holding the JSON literal null yields an empty ArrayList, while malformed JSON makes
    // Moshi throw instead.
    return moshi.adapter<List<MyFeedbackTypeBean>>(type).fromJson(convert) ?: ArrayList()
}

private suspend fun FeedbackRewardConfigRequestContinuation(
    client: HttpClient,
    url: String,
    body: Serializable,
    params: Map<String, String>,
    apiName: String
): HttpResponse {
    return HttpStatement(HttpRequestBuilder().apply {
        url(url)
        contentType(ContentType.Application.Json)
        setBody<Any>(body)
        headers {
            params.forEach { (k, v) ->
                append(k, v)
            }
        }
        attributes.put(
            RetryDomainTags.retryStateKey,
            ApiRequestHolder(apiName = apiName)
        )
        method = HttpMethod.Post
    }, client).execute()
}
