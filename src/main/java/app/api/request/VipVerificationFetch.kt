/*
 * Posts a Serializable payload as JSON to an absolute URL on the IO dispatcher, logs the raw reply
 * and decodes it into a VerificationGenerate with the shared Moshi instance. Unlike the
 * online-service fetch, a null decode is treated as an error rather than replaced with a default
 * object.
 */
package app.api.request

import android.util.Log
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.business.activity.vip.privileges.data.remote.VerificationGenerate
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun vipVerification(headers: app.network.ApiClient, client: HttpClient, absUrl: String, params: Serializable): VerificationGenerate {
    val headerMap = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        HttpStatement(HttpRequestBuilder().apply {
            url(absUrl)
            contentType(ContentType.Application.Json)
            // the body is sent with the type info of Any
            setBody<Any>(params)
            headers {
                headerMap.forEach {
                    append(it.key, it.value)
                }
            }
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(absUrl))
            method = HttpMethod.Post
        }, client).execute()
    }
    val jsonStr = ResponseToText(response)
    // Writes the whole response body to the error log under this tag for every response that was
    // read.
    Log.e("H5ActivityApi", "vipVerification:$jsonStr")
    // A Throwable rather than an Exception is thrown when Moshi yields null, so handlers that
    // catch only Exception will not intercept it.
    return moshi.adapter(VerificationGenerate::class.java).fromJson(jsonStr) ?: throw Throwable("fromJson error")
}
