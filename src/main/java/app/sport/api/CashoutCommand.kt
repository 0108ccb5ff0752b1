/*
 * Submits a cashout as a JSON POST and turns the "cashoutData" reply into a CashoutInfo. run
 * copies the OkHttp headers into a map and passes them, with the path and body, to the nested
 * request class. That class builds a POST carrying the body, each header and a RetryDomainTags URL
 * attribute. run waits for the response on Dispatchers.IO before converting it to text.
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

internal class CashoutCommand(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val path: String,
    private val body: String
) {
    /**
     * Posts the body with requestHeaders and builds a CashoutInfo from the "cashoutData"
     * object. getJSONObject throws if that object is absent.
     */
    suspend fun run(): CashoutInfo {
        // Kotlin's toMap keeps only the last value for each key, so if a header name repeats, only
        // its last value is sent.
        val headers = requestHeaders.toMap()
        val response = withContext(Dispatchers.IO) {
            CashoutRequestBody(client, path, body, headers).run()
        }
        val respStr = CommonKtorConverter(response)
        val json = JSONObject(respStr).getJSONObject("cashoutData")
        // Each field is read with optString, so a missing key gives an empty string and no
        // exception; only a missing "cashoutData" object makes run fail.
        val cashoutId = json.optString("cashout_id")
        val cashoutGold = json.optString("cashout_gold")
        val state = json.optString("state")
        return CashoutInfo(cashoutId, cashoutGold, state)
    }

    private class CashoutRequestBody(
        private val client: HttpClient,
        private val path: String,
        private val body: String,
        private val headers: Map<String, String>
    ) {
        suspend fun run(): HttpResponse {
            return client.request {
                url(path)
                contentType(ContentType.Application.Json)
                // The body goes out as the given string, and the contentType call above marks it
                // as JSON.
                setBody<Any>(this@CashoutRequestBody.body)
                headers {
                    for ((key, value) in this@CashoutRequestBody.headers) {
                        append(key, value)
                    }
                }
                // Tags the request with its own URL
                attributes.put(RetryDomainTags.requestUrlKey, RequestUrlTag(path))
                method = HttpMethod.Post
            }
        }
    }
}
