/*
 * Sends one POST and decodes the response into a list of FeedbackBillNo. The caller supplies the
 * headers, client, URL and body. The loader copies the headers onto the request, tags it with a
 * RequestTag under ApiClient.retryStateKey and runs it on Dispatchers.IO. It then converts the
 * response with responseConverter and decodes it with the shared moshi. Nothing is caught here, so
 * network and decode errors propagate to the caller.
 */
package app.api.request

import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.FeedbackBillNo
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

object FeedbackBetListLoader {

    suspend fun queryMemberBetList(
        requestHeaders: Headers,
        client: HttpClient,
        url: String,
        body: Serializable,
    ): List<FeedbackBillNo> {
        // toMap keeps only the last value when a header name repeats.
        val headerMap = requestHeaders.toMap()
        val httpResponse: HttpResponse = withContext(Dispatchers.IO) {
            client.request(url) {
                contentType(ContentType.Application.Json)
                if (body is OutgoingContent) {
                    setBody(body)
                } else {
                    setBody<Any>(body)
                }
                headers {
                    headerMap.forEach { (k, v) -> append(k, v) }
                }
                attributes.put(ApiClient.retryStateKey, RequestTag(url))
                method = HttpMethod.Post
            }
        }
        val jsonString = responseConverter(httpResponse)
        val type = Types.newParameterizedType(List::class.java, FeedbackBillNo::class.java)
        val adapter = moshi.adapter<List<FeedbackBillNo>>(type)
        val list = adapter.fromJson(jsonString)
        // A JSON null response yields an empty list instead of null.
        return list ?: mutableListOf<FeedbackBillNo>()
    }
}
