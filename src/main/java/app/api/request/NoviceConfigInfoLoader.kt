/*
 * Posts a JSON body to one URL and decodes the reply into a single NoviceConfigInfo. load gathers
 * headers from ApiClient and runs the POST on Dispatchers.IO, storing the URL as a retry-state
 * attribute. It then passes the response through CommonKtorConverter and decodes the result with
 * Moshi.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.NoviceConfigInfo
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

class NoviceConfigInfoLoader(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun load(): NoviceConfigInfo {
        // The headers are copied into a map before the switch to Dispatchers.IO, and the request
        // builder reads only that map.
        val headerMap = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            HttpStatement(HttpRequestBuilder().apply {
                url(this@NoviceConfigInfoLoader.url)
                contentType(ContentType.Application.Json)
                setBody<Any>(this@NoviceConfigInfoLoader.body)
                headers { headerMap.forEach { append(it.key, it.value) } }
                attributes.put(
                    RetryDomainTags.retryStateKey,
                    ApiRequestHolder(this@NoviceConfigInfoLoader.url)
                )
                method = HttpMethod.Post
            }, client).execute()
        }

        val resultBody = CommonKtorConverter.converter.invoke(response)
        // There is no empty default as in the list loaders: a JSON null reply throws, and a
        // malformed body throws from Moshi.
        return moshi.adapter(NoviceConfigInfo::class.java)
            .fromJson(resultBody) ?: throw Throwable("error")
    }
}
