/*
 * Posts params as JSON to the given url on the IO dispatcher, with the caller's headers and a
 * RequestTag attribute. It returns the String that converter makes from the response.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import java.io.Serializable

class ForgetByPhoneOneCall(
    private val headers: Headers,
    private val client: HttpClient,
    private val url: String,
    private val params: Serializable,
) {

    suspend fun forgetByPhoneOne(): String {
        // The header pairs are turned into a map, so duplicate header names collapse and keep
        // their last value.
        val headerMap = headers.toMap()
        return withContext(Dispatchers.IO) {
            client.post {
                url(this@ForgetByPhoneOneCall.url)
                contentType(ContentType.Application.Json)
                setBody<Any>(params)

                headers {
                    headerMap.forEach { (k, v) ->
                        append(k, v)
                    }
                }

                // The tag stores this call's url under the shared requestTagKey, so code that
                // reads request attributes can tell which call was made.
                attributes.put(RetryDomainTags.requestTagKey, RequestTag(this@ForgetByPhoneOneCall.url))
            }
        }.converter()
    }
}
