/*
 * Fetches a list of orders and decodes each one with Moshi. invoke posts the body string as JSON
 * with every copied header and a RequestTag for url, and reads the reply through BodyReader. It
 * then maps the orderData array, element by element, into OrderResponse objects. The returned list
 * always has the same length and order as that array.
 */
package app.sport.api

import okhttp3.Headers
import app.api.request.BodyReader
import app.api.request.RequestTag
import app.common.RequestTags
import com.dravitro.api.moshi
import com.dravitro.business.sport.api.cr.OrderResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class OrderListLoader(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: String,
) {
    suspend operator fun invoke(): List<OrderResponse?> {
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
                attributes.put(RequestTags.KEY, RequestTag(this@OrderListLoader.url))
            }
        }
        val text = BodyReader(response)
        // A reply that is not a JSON object, or that lacks an orderData array, throws here rather
        // than producing an empty list.
        return JSONObject(text)
            .getJSONArray("orderData")
            .let {
                // Entries that fail to parse are kept as null
                List(it.length()) { index ->
                    try {
                        // getString takes each element's string form, which the OrderResponse
                        // adapter parses. Any exception from reading or parsing leaves null at
                        // that index, so a three-element array whose second entry is malformed
                        // yields [order, null, order].
                        moshi.adapter(OrderResponse::class.java)
                            .fromJson(it.getString(index))
                    } catch (e: Exception) {
                        null
                    }
                }
            }
    }
}
