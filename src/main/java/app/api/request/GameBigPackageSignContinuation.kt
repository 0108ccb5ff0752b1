/*
 * Builds a suspend block that sends the serializable body as a JSON POST on Dispatchers.IO, with
 * headers taken from the ApiClient, and decodes the reply into GameBigPackageInfo. A JSON null
 * reply gives null, while malformed JSON makes Moshi throw out of the block.
 */
package app.api.request

import app.network.RequestAttributes
import com.dravitro.api.GameBigPackageInfo
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

/** Posts the big-package click sign request and parses the response as [GameBigPackageInfo]. */
fun gameBigPackageClickSignBlock(
    headerPairs: app.network.ApiClient,
    client: HttpClient,
    url: String,
    body: Serializable,
): suspend CoroutineScope.() -> GameBigPackageInfo? = {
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
            // Ktor attributes stay on the client side, so the RequestTag travels with the request
            // object and is never sent to the server.
            attributes.put(RequestAttributes.requestTagKey, RequestTag(url))
        }
    }
    val text = responseToString(response)
    moshi.adapter(GameBigPackageInfo::class.java).fromJson(text)
}
