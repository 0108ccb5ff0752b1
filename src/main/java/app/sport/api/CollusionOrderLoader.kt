/*
 * Sends one JSON POST and extracts an order object from the reply. The stored body string is
 * posted to url on the IO dispatcher, with every entry of requestHeaders.toMap() appended and a
 * RequestTag for url attached. BodyReader then turns the response into text, which is parsed and
 * narrowed to its orderData object.
 */
package app.sport.api

import okhttp3.Headers
import app.api.request.BodyReader
import app.api.request.RequestTag
import app.common.RequestTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class CollusionOrderLoader(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: String,
) {

    suspend operator fun invoke(): JSONObject {
        val headerMap = requestHeaders.toMap()
        val response = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                attributes.put(RequestTags.KEY, RequestTag(this@CollusionOrderLoader.url))
            }
        }
        val text = BodyReader(response)
        // Both parsing steps throw JSONException: the first when the text is not a JSON object,
        // the second when orderData is missing or is not an object. No fallback value is supplied
        // here.
        return JSONObject(text)
            .getJSONObject("orderData")
    }
}
