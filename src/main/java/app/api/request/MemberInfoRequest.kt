package app.api.request

import app.common.retryStateKey
import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.MemberInfo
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

class MemberInfoRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any?,
) {

/**
 * Only a JSON null falls back to the default instance. Moshi throws on malformed JSON, so that
 * error reaches the caller.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
    suspend fun execute(): MemberInfo {
        val params = apiClient.toMap()

        // Only the send runs on Dispatchers.IO. Parsing happens afterwards on the caller's
        // context.
        val response: HttpResponse = withContext(Dispatchers.IO) {
            client.request { //request call back
                url(path)
                contentType(ContentType.Application.Json)
                setBody(body)
                headers {
                    // Entries from apiClient.toMap() are appended as headers, so a repeated key gets
                    // more than one value.
                    params.forEach { entry -> append(entry.key, entry.value) }
                }
                // The retry-state attribute is set on every call.
                attributes.put(retryStateKey, ApiRequestHolder(path))
                method = HttpMethod.Post
            }
        }

        // Falls back to an instance built through the no-arg constructor when parsing yields null
        return moshi.adapter(MemberInfo::class.java).fromJson(response.converter())
            ?: MemberInfo::class.java.getDeclaredConstructor().newInstance()
    }

}
