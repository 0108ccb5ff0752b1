/*
 * Posts a JSON body to the given url and decodes the reply into an ActivityBetTaskTotal. The
 * request is built and executed on the IO dispatcher. The text that ResponseMapper produces from
 * the response is then parsed with the shared moshi instance.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.ActivityBetTaskTotal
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

object ActivityBetTaskTotalRequest {

    suspend fun send(
        client: ApiClient,
        httpClient: HttpClient,
        url: String,
        body: Any,
    ): ActivityBetTaskTotal {

        // Headers are read from the client once and copied into the request inside the builder
        // below.
        val headers = client.toMap()

        val response = withContext(Dispatchers.IO) {

            val requestBuilder = HttpRequestBuilder().apply {
                this.url(url)
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                // Puts an ApiRequestHolder for this url into the request attributes under
                // retryStateKey, so code that reads that key can find it.
                attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
            }

            // 构建完成
            requestBuilder.method = HttpMethod.Post

            HttpStatement(
                requestBuilder,
                httpClient
            ).execute()
        }
        // When parsing yields null, an empty instance is built by reflection instead. This needs
        // ActivityBetTaskTotal to have an accessible no-argument constructor, or newInstance
        // throws.
        return moshi
            .adapter(ActivityBetTaskTotal::class.java)
            .fromJson(ResponseMapper.INSTANCE.invoke(response))
            ?: ActivityBetTaskTotal::class.java.getDeclaredConstructor().newInstance()
    }
}
