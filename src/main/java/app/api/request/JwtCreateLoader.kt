/*
 * Posts a body to a fixed path and returns the converted response text as it is. The body is typed
 * Any rather than Serializable, and nothing parses the string here. execute attaches the ApiClient
 * headers and a path tag and runs on the IO dispatcher.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JwtCreateLoader(private val headers: app.network.ApiClient, private val client: HttpClient, private val path: String, private val body: Any) {
    suspend fun load(): String {
        val res = execute()
        return CommonKtorConverter.converter(res)
    }

    private suspend fun execute(): HttpResponse {
        // The map is copied before the IO switch, so the header set is fixed for each call.
        val headerMap = headers.toMap()
        return withContext(Dispatchers.IO) {
            client.post(path) {
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    for ((key, value) in headerMap) append(key, value)
                }
                // tags the request with its own path
                attributes.put(RetryDomainTags.requestTagKey, RequestTag(path))
            }
        }
    }
}
