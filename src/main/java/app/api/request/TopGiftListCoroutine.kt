/*
 * Builds a JSON POST that carries the client's toMap() pairs as headers, executes it on
 * Dispatchers.IO and converts the response to text with commonKtorConvert. That text is then
 * parsed with the shared moshi adapter for AlsaRexData, outside the IO context.
 */
package app.api.request

import app.common.RetryDomainTags
import app.common.commonKtorConvert
import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.business.activity.alsarex.AlsaRexData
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
 * Sends body as a JSON POST to path and decodes the reply as AlsaRexData.
 */
public suspend fun ApiClient.getActivityTopGiftList(client: HttpClient, path: String, body: Serializable): AlsaRexData {
    val params = toMap()
    val response = withContext(Dispatchers.IO) {
        val builder = HttpRequestBuilder().apply {
            url(path)
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
            headers {
                for ((key, value) in params) {
                    append(key, value)
                }
            }
            // Attaches an ApiRequestHolder for path under the retry-state key, so the path can be
            // read back from the request's attributes.
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(path))

            // The method can be set last inside apply, because nothing is sent until execute()
            // runs on the finished builder.
            this.method = HttpMethod.Post
        }
        return@withContext HttpStatement(builder, client).execute()
    }
    val text = response.commonKtorConvert()
    // A null decode, as when the text is the JSON literal null, becomes Throwable("fromJson
    // error").
    return moshi.adapter(AlsaRexData::class.java).fromJson(text) ?: throw Throwable("fromJson error")
}
