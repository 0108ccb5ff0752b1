/*
 * Sends one JSON POST with the given params to the given url on the IO dispatcher. It copies the
 * caller's headers and tags the request with its url. The value from converter is dropped, so a
 * caller learns of failure only through exceptions.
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

class CancelDepositCall(
    private val headers: Headers,
    private val client: HttpClient,
    private val url: String,
    private val params: Serializable,
) {

    suspend fun cancelDeposit() {
        // The headers become a map before the switch to IO, so a header name that appears twice
        // keeps only its last value.
        val headerMap = headers.toMap()
        withContext(Dispatchers.IO) {
            client.post {
                url(this@CancelDepositCall.url)
                contentType(ContentType.Application.Json)
                setBody<Any>(params)
                headers {
                    headerMap.forEach { (k, v) ->
                        append(k, v)
                    }
                }
                attributes.put(RetryDomainTags.requestTagKey, RequestTag(this@CancelDepositCall.url))
            }
        }.converter()
    }
}
