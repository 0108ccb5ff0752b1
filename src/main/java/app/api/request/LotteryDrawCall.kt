/*
 * Sends the serializable body as a JSON POST to the given path and decodes the converted response
 * into a LotteryDrawResponse with the shared Moshi instance. The class is also a suspending
 * function of CoroutineScope, so it can be passed where such a function is expected. The secondary
 * constructor builds the ApiClient from buildHeaders().
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.LotteryDrawResponse
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import com.dravitro.api.buildHeaders

/**
 * 彩种开奖 call 解析
 *
 */

class LotteryDrawCall(
    private val apiClient: ApiClient,
    private val httpClient: HttpClient,
    private val path: String,
    private val body: Serializable
) : suspend (CoroutineScope) -> LotteryDrawResponse {
    /** The call as the lucky draw makes it: the client, its base URL (in [endPoint] already), the URL and the body. */
    constructor(httpClient: HttpClient, baseUrl: Any?, endPoint: String, body: Any) :
        this(ApiClient.create(buildHeaders()), httpClient, endPoint, body as Serializable)

    /**
     * Invoking the object just runs call, so both entry points send exactly one request.
     */
    override suspend fun invoke(scope: CoroutineScope): LotteryDrawResponse = call()

    @Suppress("UNCHECKED_CAST")
    suspend fun call(): LotteryDrawResponse {
        val lrequestHeaders = apiClient.toMap()
        val lresponse = withContext(Dispatchers.IO) {
            httpClient.request {
                url(path)
                contentType(ContentType.Application.Json)
                // The qualified receiver selects this class's body property, not the body of the
                // request builder in whose scope this block runs.
                setBody<Any>(this@LotteryDrawCall.body)
                headers { lrequestHeaders.forEach { (k, v) -> append(k, v) } }
                attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(path))
                method = HttpMethod.Post
            }
        }
        val converter = CommonKtorConverter.converter.invoke(lresponse)
        // fromJson gives null for a literal JSON null, which is turned into a Throwable here;
        // malformed JSON makes Moshi throw on its own.
        return moshi.adapter(LotteryDrawResponse::class.java).fromJson(converter)?:throw Throwable("fromJson error")
    }
}
