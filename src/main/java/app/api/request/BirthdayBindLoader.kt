/*
 * Sends a JSON POST to a fixed path and waits for it, returning nothing. The response still passes
 * through CommonKtorConverter, so load completes only once that conversion finishes, and its
 * string is dropped. Headers come from the ApiClient map, which is taken before the switch to the
 * IO dispatcher.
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
import java.io.Serializable

class BirthdayBindLoader(
    private val headers: app.network.ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Serializable
) {
    suspend fun load() {
        val res = execute()
        CommonKtorConverter.converter(res)
    }

    private suspend fun execute(): HttpResponse {
        // The map is read once per call, so header changes after this point miss this request.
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
