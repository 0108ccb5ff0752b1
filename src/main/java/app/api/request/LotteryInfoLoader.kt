/*
 * Posts a JSON body to one URL and decodes the reply into a single LotteryInfo. The class is also
 * a suspend function of CoroutineScope, so an instance can be passed wherever such a function is
 * expected, and calling it runs load. The second constructor builds its own ApiClient from
 * buildHeaders(), so the caller does not have to supply one.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.LotteryInfo
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import com.dravitro.api.buildHeaders

class LotteryInfoLoader(
    private val apiClient: ApiClient,
    private val httpClient: HttpClient,
    private val url: String,
    private val body: Serializable
) : suspend (CoroutineScope) -> LotteryInfo {
    /** The call as the lucky draw makes it: the client, its base URL (in [endPoint] already), the URL and the body. */
    constructor(httpClient: HttpClient, baseUrl: Any?, endPoint: String, body: Any) :
        this(ApiClient.create(buildHeaders()), httpClient, endPoint, body as Serializable)

    /**
     * The scope argument is ignored, so calling the instance does exactly what load() does.
     */
    override suspend fun invoke(scope: CoroutineScope): LotteryInfo = load()

    suspend fun load(): LotteryInfo {
        val headerMap = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            HttpStatement(HttpRequestBuilder().apply {
                url(this@LotteryInfoLoader.url)
                contentType(ContentType.Application.Json)
                setBody<Any>(this@LotteryInfoLoader.body)
                headers { headerMap.forEach { append(it.key, it.value) } }
                attributes.put(
                    RetryDomainTags.retryStateKey,
                    ApiRequestHolder(this@LotteryInfoLoader.url)
                )
                method = HttpMethod.Post
            }, httpClient).execute()
        }

        val resultBody = CommonKtorConverter.converter.invoke(response)
        // When Moshi returns null for a JSON null reply, a Throwable is thrown instead. Callers
        // therefore get either a LotteryInfo or an exception, never null.
        return moshi.adapter(LotteryInfo::class.java)
            .fromJson(resultBody) ?: throw Throwable("fromJson error")

    }
}
