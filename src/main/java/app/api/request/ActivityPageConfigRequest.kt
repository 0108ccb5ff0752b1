/*
 * Sends a JSON POST to a fixed URL and decodes the reply into an ActivityPageConfigResponse.
 * Calling the instance first reads the header pairs from the ApiClient. It then runs the POST on
 * the IO dispatcher with those headers and a URL tag attribute. The reply text comes through
 * BodyReader and is parsed with the shared Moshi instance. A null parse result ends the call with
 * a thrown Throwable.
 */
package app.api.request

import app.api.request.BodyReader as DefaultResponseReader
import app.network.ApiClient
import app.network.RequestTagPlugin
import com.dravitro.api.moshi
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityPageConfigRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend operator fun invoke(): ActivityPageConfigResponse {
        val headerMap = apiClient.toMap()
        val details = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    // Ktor's append adds a value rather than replacing one, so a key that is also
                    // set elsewhere on the request ends up carrying both values.
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                // The request URL travels along as an attribute of the call
                attributes.put(RequestTagPlugin.urlTagKey, RequestUrlTag(this@ActivityPageConfigRequest.url))
            }
        }
        val text = DefaultResponseReader(details)
        return moshi.adapter(ActivityPageConfigResponse::class.java).fromJson(text)
            ?: throw Throwable("fromJson error")
    }
}
