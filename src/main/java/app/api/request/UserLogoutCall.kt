/*
 * Posts a JSON request to path and returns the response body text from BodyReader without decoding
 * it. The headers come from the ApiClient, the call runs on Dispatchers.IO, and the request
 * carries an ApiRequestHolder for the path under RetryDomainTags.retryStateKey.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserLogoutCall(
    private val apiClient: app.network.ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any,
) {
    suspend operator fun invoke(): String {
        val requestHeaders = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            client.post(path) {
                contentType(ContentType.Application.Json)
                val content = this@UserLogoutCall.body
                // OutgoingContent is sent unchanged; any other body goes through the client's
                // serializer typed as Any.
                if (content is OutgoingContent) {
                    setBody(content)
                } else {
                    setBody(content, typeInfo<Any>())
                }
                headers { requestHeaders.forEach { (key, value) -> append(key, value) } }
                attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(path))
            }
        }
        return BodyReader(response)
    }
}
