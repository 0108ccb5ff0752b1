/*
 * Sends a JSON POST for the novice gift package and decodes the reply into a
 * NoviceGiftPackageInfo. The header pairs are read from the ApiClient before switching to the IO
 * dispatcher. The POST carries a URL tag attribute for RequestTagPlugin, and the body is read
 * through BodyReader and parsed by the shared Moshi instance.
 */
package app.api.request

import app.api.request.BodyReader as DefaultResponseReader
import app.network.ApiClient
import app.network.RequestTagPlugin
import com.dravitro.api.NoviceGiftPackageInfo
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoviceGiftInfoRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend operator fun invoke(): NoviceGiftPackageInfo {
        val headerMap = apiClient.toMap()
        val details = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                // The request URL travels along as an attribute of the call
                attributes.put(RequestTagPlugin.urlTagKey, RequestUrlTag(this@NoviceGiftInfoRequest.url))
            }
        }
        val text = DefaultResponseReader(details)
        // When Moshi yields null, the call ends with a Throwable the suspending caller must catch.
        // Malformed JSON instead surfaces as Moshi's own exception from fromJson.
        return moshi.adapter(NoviceGiftPackageInfo::class.java).fromJson(text)
            ?: throw Throwable("error")
    }
}
