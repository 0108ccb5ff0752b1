/*
 * Posts the serializable body as JSON to path on the IO dispatcher and returns the converted
 * response text as a String, without parsing it. The entries of apiClient.toMap() become headers,
 * and an ApiRequestHolder for path is stored under retryStateKey.
 */
package app.api.request

import app.common.retryStateKey
import app.network.ApiClient
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

@Suppress("IMPLICIT_CAST_TO_ANY")
class ForgetByEmailPost(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Serializable,
) {

    suspend fun execute(): String {
        // The header map is taken once before the dispatcher switch, so later changes to apiClient
        // do not reach this request.
        val params = apiClient.toMap()

        val response: HttpResponse = withContext(Dispatchers.IO) {
            client.request { // request call back
                url(path)
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    // Each entry from apiClient.toMap() becomes a request header. append adds a value
                    // instead of replacing it, so a repeated key is sent twice.
                    params.forEach { entry -> append(entry.key, entry.value) }
                }
                attributes.put(retryStateKey, ApiRequestHolder(path))
                method = HttpMethod.Post
            }
        }

        // There is no null check or typed parsing here; callers receive whatever converter
        // returns.
        return response.converter()
    }

}
