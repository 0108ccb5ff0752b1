/*
 * Builds a suspend block that posts the serializable body as JSON on Dispatchers.IO, with headers
 * from the ApiClient and a RequestTag attribute, and reduces the reply to a Boolean. optInt
 * returns 0 when isSuccessStatus is missing or not numeric, so only a value of 1 yields true.
 * Reply text that is not a JSON object makes JSONObject throw instead of returning false.
 */
package app.api.request

import app.network.RequestAttributes
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.Serializable

/** Posts the withdraw gift request; the result is true when the response reports isSuccessStatus == 1. */
fun receiveWithdrawGiftBlock(
    headerPairs: app.network.ApiClient,
    client: HttpClient,
    url: String,
    body: Serializable,
): suspend CoroutineScope.() -> Boolean = {
    val headerMap = headerPairs.toMap()
    val response = withContext(Dispatchers.IO) {
        client.post(url) {
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
            headers {
                for ((key, value) in headerMap) {
                    append(key, value)
                }
            }
            attributes.put(RequestAttributes.requestTagKey, RequestTag(url))
        }
    }
    val text = responseToString(response)
    JSONObject(text).optInt("isSuccessStatus") == 1
}
