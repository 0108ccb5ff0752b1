/*
 * Posts a JSON body to a URL and returns the raw reply text. The outer class collects headers from
 * the ApiClient and builds the nested request with those headers. It runs that request on the IO
 * dispatcher, then reads the body through BodyReader without parsing it, so the caller must
 * interpret the text.
 */
package app.api.request

import app.network.ApiClient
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

class JoinActivityContinuation(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
) {

    class JoinActivityRequest(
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
                    this@JoinActivityRequest.headers.forEach { (key, value) -> append(key, value) }
                }
                attributes.put(RequestAttributes.tagKey, RequestTag(apiName))
            }
    }

    suspend fun invokeSuspend(): String {
        val map = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            // The url doubles as the api name, so the request is tagged with its URL.
            JoinActivityRequest(client, url, body, map, url).invokeSuspend()
        }
        // Reading happens outside the IO context, on whatever dispatcher called this method.
        return BodyReader.invoke(response)
    }
}
