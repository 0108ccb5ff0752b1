/*
 * Posts body as JSON to path, with headers taken from toMap(). It then decodes the converted reply
 * text into InviteApi.DepositConfigInfoResponse using the shared moshi instance. Building and
 * executing the request run on Dispatchers.IO, and decoding happens back on the caller's context.
 */
package app.api.request

import app.common.RetryDomainTags
import app.common.commonKtorConvert
import app.network.ApiClient
import com.dravitro.api.InviteApi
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun ApiClient.depositConfigInfo(client: HttpClient, path: String, body: Any): InviteApi.DepositConfigInfoResponse {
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
            // Tags the request with an ApiRequestHolder for path under the retry-state attribute
            // key.
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(path))

            this.method = HttpMethod.Post
        }
        return@withContext HttpStatement(builder, client).execute()
    }
    val text = response.commonKtorConvert()
    // Moshi's fromJson returns null when the text is the JSON literal null, and that case becomes
    // Throwable("error"). Malformed JSON throws from Moshi itself.
    return moshi.adapter(InviteApi.DepositConfigInfoResponse::class.java).fromJson(text) ?: throw Throwable("error")
}
