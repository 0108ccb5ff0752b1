/*
 * Posts a JSON body to one URL and reads the reply as a list of GameFanshuiHighLow. load copies
 * the headers from ApiClient, runs the POST on Dispatchers.IO and passes the response through
 * CommonKtorConverter. Moshi then decodes the whole converted body as the list, with no wrapping
 * field to pick out first.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.squareup.moshi.Types
import com.dravitro.api.moshi
import com.dravitro.business.activity.vip.details.data.remote.reponse.GameFanshuiHighLow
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

class GameFanshuiHighLowLoader(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Any
) {
    suspend fun load(): List<GameFanshuiHighLow> {
        val headerMap = apiClient.toMap()
        // The statement is built and executed inside withContext, so the calling coroutine
        // suspends until the reply arrives and its own dispatcher is not held by the network call.
        val response = withContext(Dispatchers.IO) {
            HttpStatement(HttpRequestBuilder().apply {
                url(this@GameFanshuiHighLowLoader.url)
                contentType(ContentType.Application.Json)
                setBody<Any>(this@GameFanshuiHighLowLoader.body)
                headers { headerMap.forEach { append(it.key, it.value) } }
                attributes.put(
                    RetryDomainTags.retryStateKey,
                    ApiRequestHolder(this@GameFanshuiHighLowLoader.url)
                )
                method = HttpMethod.Post
            }, client).execute()
        }

        val resultBody = CommonKtorConverter.converter.invoke(response)
        val listType = Types.newParameterizedType(List::class.java, GameFanshuiHighLow::class.java)
        val adapter = moshi.adapter<List<GameFanshuiHighLow>>(listType)
        // A JSON null body decodes to null and is replaced by an empty list. Malformed JSON makes
        // fromJson throw instead, and that exception reaches the caller.
        return adapter.fromJson(resultBody) ?: ArrayList()
    }
}
