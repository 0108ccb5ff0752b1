/*
 * Sends a JSON POST of the given body to path on the IO dispatcher and parses the reply into
 * ActivitySignGiftInfo with the shared Moshi adapter. The entries of apiClient.toMap() become
 * request headers, and an ApiRequestHolder for path is stored under retryStateKey.
 */
package app.api.request

import app.common.retryStateKey
import app.network.ApiClient
import com.dravitro.api.ActivitySignGiftInfo
import com.dravitro.api.moshi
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

class ActivitySignGiftRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Serializable,
) {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend fun execute(): ActivitySignGiftInfo {
        // The header map is built once, before the dispatcher switch.
        val params = apiClient.toMap()

        val response: HttpResponse = withContext(Dispatchers.IO) {
            client.request { //request call back
                url(path)
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    // Entries from apiClient.toMap() are appended as headers, so a repeated key gets
                    // more than one value.
                    params.forEach { entry -> append(entry.key, entry.value) }
                }
                attributes.put(retryStateKey, ApiRequestHolder(path))
                method = HttpMethod.Post
            }
        }
        // A null parse result raises a Throwable instead of giving a default instance, so callers
        // must handle it.
        return moshi.adapter(ActivitySignGiftInfo::class.java).fromJson(response.converter()) ?: throw Throwable("fromJson error")
    }

}
