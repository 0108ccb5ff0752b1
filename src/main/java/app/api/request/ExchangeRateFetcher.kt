/*
 * Fetches an exchange rate by posting a JSON body to the given URL with the shared headers, then
 * parses the response text into an ExchangeRateBean. The network call is moved to the IO
 * dispatcher, and the body is read back and parsed on the caller's context.
 */
package app.api.request

import com.dravitro.api.moshi
import com.dravitro.bean.ExchangeRateBean
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.RequestAttributes

class ExchangeRateFetcher(private val commonHeaders: app.network.ApiClient,
                          private val client: HttpClient,
                          private val url: String,
                          private val body: Any) {
    suspend fun fetch(): ExchangeRateBean {
        val headerMap = commonHeaders.toMap()
        val response = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody<Any?>(body)
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                // Tags the request with its URL for the client's plugins
                attributes.put(RequestAttributes.urlTagKey, RequestUrlTag(this@ExchangeRateFetcher.url))
            }
        }
        val json = ResponseBodyReader(response)
        // lenient() lets Moshi accept relaxed JSON such as unquoted names or single-quoted
        // strings. A null result is turned into a thrown Throwable, so the non-null return type
        // holds.
        return moshi.adapter(ExchangeRateBean::class.java).lenient()
            .fromJson(json) ?: throw Throwable("获取汇率失败")
    }
}
