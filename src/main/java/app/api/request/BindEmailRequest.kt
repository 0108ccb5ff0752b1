/*
 * Posts a JSON body with the ApiClient's headers to the given url and returns nothing to the
 * caller. The request is built and executed on the IO dispatcher. The response then still passes
 * through ResponseMapper, whose result is dropped.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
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

object BindEmailRequest {

    suspend fun send(
        client: ApiClient,
        httpClient: HttpClient,
        url: String,
        body: Serializable,
    ) {

        // The header pairs come from the client and are copied into the request in the builder's
        // headers block.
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
                // Stores an ApiRequestHolder for this url under retryStateKey in the request
                // attributes.
                attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
            }

            // 构建完成
            requestBuilder.method = HttpMethod.Post

            HttpStatement(
                requestBuilder,
                httpClient
            ).execute()
        }

        // The mapped value is ignored, so this call only matters for what ResponseMapper does with
        // the response.
        ResponseMapper.INSTANCE.invoke(response)
    }
}
