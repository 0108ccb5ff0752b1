/*
 * Posts a JSON body to a URL and decodes the reply into a NoviceIsNew object with Moshi. Headers
 * come from the ApiClient, the nested request runs on the IO dispatcher, and the body text is read
 * through BodyReader before decoding. A reply that decodes to null ends in a thrown error rather
 * than a null result.
 */
package app.api.request

import app.network.ApiClient
import com.dravitro.api.NoviceIsNew
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.RequestAttributes
import java.io.Serializable

class NoviceIsNewContinuation(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
) {

    class NoviceIsNewRequest(
        private val client: HttpClient,
        private val url: String,
        private val body: Serializable,
        private val headers: Map<String, String>,
        private val apiName: String,
    ) {
        // Posts the body as JSON with the given headers and tags the request with its api name.
        suspend fun invokeSuspend(): HttpResponse =
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    this@NoviceIsNewRequest.headers.forEach { (key, value) -> append(key, value) }
                }
                attributes.put(RequestAttributes.tagKey, RequestTag(apiName))
            }
    }

    suspend fun invokeSuspend(): NoviceIsNew {
        val map = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            // The url also serves as the request's api name tag.
            NoviceIsNewRequest(client, url, body, map, url).invokeSuspend()
        }
        val s = BodyReader.invoke(response)
        // fromJson returns null only for a JSON null body; malformed text fails inside Moshi
        // itself.
        return moshi.adapter(NoviceIsNew::class.java).fromJson(s)
            ?: throw Throwable("error")
    }
}
