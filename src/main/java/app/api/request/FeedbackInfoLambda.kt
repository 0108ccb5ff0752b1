/*
 * Suspend function object that sends one JSON POST built from params and the client's header map,
 * then decodes the converted response into a FeedBackInfo with Moshi. Building and executing the
 * request happen on Dispatchers.IO, while conversion and parsing run back on the caller's context.
 */
package app.api.request

import app.common.RequestTagKey
import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.FeedBackInfo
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
import java.io.Serializable

/**
 * Body of FeedbackApi.getFeedbackInfo: posts [params] as JSON to [url] on the IO dispatcher
 * and parses the response into a [FeedBackInfo], falling back to an empty instance.
 */
internal class FeedbackInfoLambda(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val params: Serializable
) : suspend () -> FeedBackInfo {

    override suspend fun invoke(): FeedBackInfo {
        // The header map is read once on the caller's context, before the switch to IO, and each
        // entry becomes one appended header.
        val headerMap = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.contentType(ContentType.Application.Json)
            builder.setBody<Any>(params)
            builder.headers {
                for ((key, value) in headerMap) {
                    append(key, value)
                }
            }
            // Every request is tagged with its URL, unlike BankListLambda, which tags only when
            // caching.
            builder.attributes.put(RequestTagKey, RequestTag(url))
            builder.method = HttpMethod.Post
            HttpStatement(builder, client).execute()
        }
        val jsonString = PostLoadDataConvertFunction(response)
        return moshi
            .adapter(FeedBackInfo::class.java)
            .fromJson(jsonString)
            ?: FeedBackInfo::class.java.getDeclaredConstructor().newInstance()
    }
}
