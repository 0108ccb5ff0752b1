/*
 * Sends body as a JSON POST through the given Ktor client on the IO dispatcher, copying the OkHttp
 * headers across, and returns the response's url field.
 */
package app.sport.api

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.common.HttpClients
import app.api.request.RequestTag
import app.api.request.ResponseTextParser

/**
 * The request carries a RequestTag for requestUrl under HttpClients.requestTagKey. JSONObject
 * throws if the response text is not a JSON object, and optString yields an empty string when url
 * is absent.
 */
suspend fun overGameUrlRequest(requestHeaders: okhttp3.Headers, client: HttpClient, requestUrl: String, body: String): String {
    val headerMap = requestHeaders.toMap()
    val response = withContext(Dispatchers.IO) {
        client.request {
            url(requestUrl)
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
            headers {
                for ((key, value) in headerMap) {
                    append(key, value)
                }
            }
            attributes.put(HttpClients.requestTagKey, RequestTag(requestUrl))
            method = HttpMethod.Post
        }
    }
    val text = ResponseTextParser(response)
    return JSONObject(text).optString("url")
}
