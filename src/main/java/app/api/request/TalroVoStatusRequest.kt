/*
 * Posts a JSON body with ApiClient headers and a RequestUrlTag attribute, then decodes the whole
 * reply into a StatusBean. It never returns null.
 */
package app.api.request

import com.dravitro.api.TalroVoTaskApi.StatusBean
import com.dravitro.api.RequestUrlTag
import com.dravitro.api.moshi
import com.dravitro.api.responseToString
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plugin.RequestTagPlugin
import java.io.Serializable

class TalroVoStatusRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
) {

    suspend fun status(): StatusBean {
        val clientParams = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody(body)
                clientParams.forEach { (key, value) ->
                    headers.append(key, value)
                }
                attributes.put(RequestTagPlugin.urlTagKey, RequestUrlTag(this@TalroVoStatusRequest.url))
            }
        }
        val result = responseToString(response)
        // No wrapper field is unpacked; the entire response text goes to the StatusBean adapter.
        val statusData = moshi.adapter(StatusBean::class.java).fromJson(result)
        // Moshi gives null for a JSON null reply, and the fallback is then created by reflection
        // through StatusBean's no-argument constructor.
        return statusData ?: StatusBean::class.java.getDeclaredConstructor().newInstance()
    }
}
