/*
 * Posts a JSON body to the given URL with the ApiClient's headers on the IO dispatcher and returns
 * the reply, converted to a String, without parsing it.
 */
package app.api.request

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.support.retryDomainKey
import java.io.Serializable

suspend fun forgetByEmailRequest(
    commonHeaders: app.network.ApiClient,
    client: HttpClient,
    api: String,
    body: Serializable,
): String {
    val header = commonHeaders.toMap()
    val response = withContext(Dispatchers.IO) {
        client.post(api) {
            setBody<Any>(body)
            contentType(ContentType.Application.Json)
            headers {
                // Each entry is appended, so a key already set on the request gains a second value
                // instead of being replaced.
                header.forEach { (key, value) -> append(key, value) }
            }
            attributes.put(retryDomainKey, RetryDomainTag(api))
        }
    }
    return response.converter()
}
