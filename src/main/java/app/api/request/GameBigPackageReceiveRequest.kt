/*
 * Posts a JSON body to a configured URL, sending the ApiClient's map as headers and tagging the
 * request with its URL for RequestTagPlugin. It reports whether the reply's isSuccessStatus equals
 * 1.
 */
package app.api.request

import com.dravitro.api.RequestUrlTag
import com.dravitro.api.responseToString
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import plugin.RequestTagPlugin
import java.io.Serializable

class GameBigPackageReceiveRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
) {
    suspend fun gameBigPackageReceive(): Boolean {
        val clientParams = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody(body)
                clientParams.forEach { (key, value) ->
                    headers.append(key, value)
                }
                attributes.put(RequestTagPlugin.urlTagKey, RequestUrlTag(this@GameBigPackageReceiveRequest.url))
            }
        }
        val result = responseToString(response)
        val jsonObject = JSONObject(result)
        // optInt gives 0 when the key is absent or unparsable, so such replies count as failure,
        // and any other value, such as 2, is also false.
        return jsonObject.optInt("isSuccessStatus") == 1
    }
}
