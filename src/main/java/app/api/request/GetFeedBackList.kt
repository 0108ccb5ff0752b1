/*
 * Posts the feedback query off the caller's thread, reads the reply text and parses it with Moshi
 * into a MyFeedbackResponse.
 */
package app.api.request

import com.dravitro.api.moshi
import com.dravitro.bean.MyFeedbackResponse
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import java.io.Serializable

/** Posts [body] to [url] on the IO dispatcher; an unparsable reply yields an empty response. */
suspend fun getFeedBackList(
    headers: Headers,
    client: HttpClient,
    url: String,
    body: Serializable
): MyFeedbackResponse {
    val headerMap = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        feedbackRequest(client, url, body, headerMap, url)
    }
    val json = rawBody(response)
    // Moshi returns null for a JSON null body, while malformed JSON throws instead.
    val result = moshi.adapter(MyFeedbackResponse::class.java).fromJson(json)
    // This reflective fallback needs a no-argument constructor and throws if there is none.
    return result ?: MyFeedbackResponse::class.java.getDeclaredConstructor().newInstance()
}
