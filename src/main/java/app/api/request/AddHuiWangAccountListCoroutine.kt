/*
 * Sends body as a JSON POST to path through the given HttpClient, adding every key/value pair from
 * the client's toMap() as a header. The request is built and executed on Dispatchers.IO, and the
 * response is then run through commonKtorConvert.
 */
package app.api.request

import app.common.RetryDomainTags
import app.common.commonKtorConvert
import app.network.ApiClient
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

public suspend fun ApiClient.addHuiWangAccountList(client: HttpClient, path: String, body: Serializable) {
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
            // Stores an ApiRequestHolder for path under the retry-state key, so code that reads
            // the request attributes can recover the path.
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(path))

            this.method = HttpMethod.Post
        }
        return@withContext HttpStatement(builder, client).execute()
    }
    // The String result is dropped, so the function returns Unit.
    response.commonKtorConvert()
}
