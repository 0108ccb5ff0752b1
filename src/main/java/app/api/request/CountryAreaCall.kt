/*
 * Posts a JSON request to path with the headers from apiClient.toMap() and decodes the reply into
 * a list of CountryArea through the shared moshi instance. invoke runs the network call on
 * Dispatchers.IO, attaches an ApiRequestHolder for the path under RetryDomainTags.retryStateKey,
 * reads the body text with BodyReader and passes it to a Moshi list adapter.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.CountryArea
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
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

class CountryAreaCall(
    private val apiClient: app.network.ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any,
) {
    suspend operator fun invoke(): List<CountryArea> {
        val requestHeaders = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            client.post(path) {
                contentType(ContentType.Application.Json)
                val content = this@CountryAreaCall.body
                // An OutgoingContent body is sent as built; any other object goes to the client's
                // serialization with Any as its declared type.
                if (content is OutgoingContent) {
                    setBody(content)
                } else {
                    setBody(content, typeInfo<Any>())
                }
                headers { requestHeaders.forEach { (key, value) -> append(key, value) } }
                attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(path))
            }
        }
        val result = BodyReader(response)
        val adapter = moshi.adapter<List<CountryArea>>(
            Types.newParameterizedType(List::class.java, CountryArea::class.java),
            Util.NO_ANNOTATIONS, null
        )
        // fromJson returns null for a JSON null body, so the caller gets an empty list instead of
        // null.
        return adapter.fromJson(result) ?: ArrayList()
    }
}
