/*
 * Posts params as JSON to the given url on the IO dispatcher. It then parses the converted
 * response text with Moshi into ActivitySignGiftInfo.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.ActivitySignGiftInfo
import com.dravitro.api.moshi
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

class SignGiftConfirmCall(
    private val headers: Headers,
    private val client: HttpClient,
    private val url: String,
    private val params: Serializable,
) {

    suspend fun signGiftConfirm(): ActivitySignGiftInfo {
        // The header pairs go into a map first, so a header sent twice keeps only its last value.
        val headerMap = headers.toMap()
        return withContext(Dispatchers.IO) {
            client.post {
                url(this@SignGiftConfirmCall.url)
                contentType(ContentType.Application.Json)
                setBody<Any>(params)
                headers {
                    headerMap.forEach { (k, v) ->
                        append(k, v)
                    }
                }
                attributes.put(RetryDomainTags.requestTagKey, RequestTag(this@SignGiftConfirmCall.url))
            }
        }.converter().let { moshi.adapter(ActivitySignGiftInfo::class.java).fromJson(it) }
            ?: throw Throwable("fromJson error")
    }
}
