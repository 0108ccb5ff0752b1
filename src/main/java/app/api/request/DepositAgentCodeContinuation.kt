/*
 * Sends a POST built the same way as the bank card delete call, then reads one string field from
 * the JSON reply. The header map is read from apiClient before switching to Dispatchers.IO, and
 * only the request itself runs on that dispatcher.
 */
package app.api.request

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retry.RetryStateKey

/**
 * Posts body as JSON with each entry of apiClient.toMap() as a header, and returns the signalCode
 * field of the reply.
 */
suspend fun requestDepositAgentCode(apiClient: app.network.ApiClient, client: HttpClient, url: String, body: Any): String {
        val map = apiClient.toMap()
        // withContext suspends the caller until the response arrives, and the parsing below runs
        // back on the caller's own dispatcher.
        val response  = withContext(Dispatchers.IO) {
            client
                .request {
                    url(url)
                    contentType(ContentType.Application.Json)
                    when (body) {
                        is OutgoingContent -> {
                            this.body = body
                            this.bodyType = null
                        }
                        else -> {
                            this.body = body
                            this.bodyType = typeInfo<Any>()
                        }
                    }
                    headers {
                        map.forEach { (k,v)->
                            append(k,v)
                        }
                    }
                    attributes.put(RetryStateKey, ApiRequestHolder(url))
                    this.method = HttpMethod.Post
                }
        }
        val result   = response.converter()
    // getString throws JSONException when signalCode is absent, so a reply such as {"code":0}
    // fails here instead of yielding an empty string.
    return JSONObject(result).getString("signalCode")
}
