/*
 * Asks the server for a total balance with a JSON POST and reads one number from the converted
 * reply. The request setup matches the other loaders: client headers, the body with its type info,
 * a retry-state tag, and POST on the IO dispatcher.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ApiClient.totalBalance(client: HttpClient, url: String, body: Serializable): Double {
    val headers = toMap()

    // Only the request itself runs on the IO dispatcher; the response is parsed afterwards.
    val call = withContext(Dispatchers.IO) {
        client.request {
            url(url)
            contentType(ContentType.Application.Json)
            when (body){
                is OutgoingContent -> {
                    this.body = body
                    bodyType = null
                }
                else -> {
                    this.body = body
                    bodyType = typeInfo<Any>()
                }
            }
            headers.forEach {
                header(it.key, it.value)
            }
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
            this.method = HttpMethod.Post
        }
    }
    // JSONObject throws JSONException if the converted text is not a JSON object, so such a reply
    // fails instead of yielding 0.0.
    val json = JSONObject(call.converter())
    // A missing or non-numeric totalMoney yields 0.0, e.g. {} gives 0.0 while
    // {"totalMoney":"12.5"} gives 12.5 because Android's org.json coerces numeric strings; callers
    // cannot tell an absent field from a real zero balance.
    return json.optDouble("totalMoney", 0.0)
}
