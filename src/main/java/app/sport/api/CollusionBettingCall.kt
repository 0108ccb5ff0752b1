/*
 * Sends a JSON POST carrying the given headers on the IO dispatcher and passes the reply through
 * CommonKtorConverter. It parses the result and returns its bettingData object, with the top-level
 * venueBalance copied into that object as a string.
 */
package app.sport.api

import app.api.request.ApiRequestHolder
import app.api.request.CommonKtorConverter
import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import org.json.JSONObject

object CollusionBettingCall {
    /**
     * 以 POST 发送请求体，从返回中取出 bettingData 并附上 venueBalance
     */
    suspend fun call(
        commonHeaders: Headers,
        client: HttpClient,
        path: String,
        body: String,
    ): JSONObject {
        // Headers is iterated as name/value pairs, so a header name that appears more than once
        // keeps only its last value in this map.
        val headersMap: Map<String, String> = commonHeaders.toMap()
        val raw: HttpResponse = withContext(Dispatchers.IO) {
            client.post {
                url(path)
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    headersMap.forEach { (k, v) ->
                        append(k, v)
                    }
                }
                // Tags the request with an ApiRequestHolder for this path under requestHolderKey,
                // so client code reading that attribute can tell which path it belongs to.
                attributes.put(RetryDomainTags.requestHolderKey, ApiRequestHolder(path))
            }
        }
        val res = CommonKtorConverter(raw)
        val j = JSONObject(res)
        // Throws a JSONException when bettingData is missing or is not an object, and the caller
        // receives it.
        val d = j.getJSONObject("bettingData")
        // optString gives "" when venueBalance is absent, so the key is always set; a numeric 12.5
        // becomes "12.5".
        d.put("venueBalance", j.optString("venueBalance"))
        return d
    }
}
