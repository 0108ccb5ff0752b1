/*
 * Suspend function object that POSTs body as JSON to url with the client's headers. It returns the
 * text produced by PostLoadDataConvertFunction with no further parsing, and follows the same
 * build-and-execute steps on Dispatchers.IO as FeedbackInfoLambda.
 */
package app.api.request

import app.common.RequestTagKey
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

/**
 * Body of TalroVoTaskApi.memberApplicationActivity: posts [body] as JSON to [url] on the
 * IO dispatcher and returns the response text.
 */
internal class MemberApplicationLambda(
    private val requestParams: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) : suspend () -> String {
    override suspend fun invoke(): String {
        val headerMap = requestParams.toMap()
        val response = withContext(Dispatchers.IO) {
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.contentType(ContentType.Application.Json)
            builder.setBody<Any>(body)
            builder.headers {
                for ((key, value) in headerMap) {
                    append(key, value)
                }
            }
            builder.attributes.put(RequestTagKey, RequestTag(url))
            builder.method = HttpMethod.Post
            // execute() without a block returns the whole response, so its body can still be read
            // after leaving the IO context.
            HttpStatement(builder, client).execute()
        }
        // Whatever PostLoadDataConvertFunction returns or throws reaches the caller as is, with no
        // fallback value.
        return PostLoadDataConvertFunction(response)
    }
}
