/*
 * Posts a JSON body with the caller's headers and reads one cashout ceiling from the reply. run
 * copies the OkHttp headers into a map and sends them through the private request class on
 * Dispatchers.IO. That class builds a POST carrying the body, each header and a RetryDomainTags
 * URL attribute. run then converts the response to text with CommonKtorConverter and takes the
 * first element of the "wager_data" array.
 */
package app.sport.api

import okhttp3.Headers
import app.api.request.CommonKtorConverter
import app.api.request.RequestUrlTag
import app.common.RetryDomainTags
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
import org.json.JSONObject

internal class CashoutAmountCommand(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val path: String,
    private val body: String
) {
    suspend fun run(): String {
        val headers = requestHeaders.toMap()
        val response = withContext(Dispatchers.IO) {
            CashoutAmountRequestBody(client, path, body, headers).run()
        }
        val respStr = CommonKtorConverter(response)
        // Only index 0 is read. getJSONArray and getJSONObject throw a JSONException if the array
        // is missing or empty, so a reply with no wagers fails here.
        val json = JSONObject(respStr).getJSONArray("wager_data").getJSONObject(0)
        // optString returns an empty string instead of throwing when "cashoutMax" is absent.
        return json.optString("cashoutMax")
    }

    private class CashoutAmountRequestBody(
        private val client: HttpClient,
        private val path: String,
        private val body: String,
        private val headers: Map<String, String>
    ) {
        suspend fun run(): HttpResponse {
            return client.request {
                url(path)
                contentType(ContentType.Application.Json)
                setBody<Any>(this@CashoutAmountRequestBody.body)
                headers {
                    for ((key, value) in this@CashoutAmountRequestBody.headers) {
                        append(key, value)
                    }
                }
                // Tags the request with its own URL
                attributes.put(RetryDomainTags.requestUrlKey, RequestUrlTag(path))
                // The method can be set last because the request is sent only after this builder
                // block returns.
                method = HttpMethod.Post
            }
        }
    }
}
