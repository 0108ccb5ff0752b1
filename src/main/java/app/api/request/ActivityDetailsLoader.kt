/*
 * Posts a JSON body to a fixed path and turns the reply into ActivityDetails. load runs execute,
 * which copies the header map and sends the request on the IO dispatcher, then unwraps the
 * response through CommonKtorConverter, logs the text and parses it with Moshi.
 */
package app.api.request

import android.util.Log
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.business.activity.firstdeposit.ActivityDetails
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class ActivityDetailsLoader(private val headers: app.network.ApiClient, private val client: HttpClient, private val path: String, private val body: Serializable) {
    suspend fun load(): ActivityDetails {
        val res = execute()
        val json = CommonKtorConverter.converter(res)
        Log.e("H5ActivityApi","getActivityDetails:$json")
        // A null from Moshi, as for a JSON literal null, becomes a Throwable instead of a null
        // result.
        return moshi.adapter(ActivityDetails::class.java).fromJson(json) ?: throw Throwable("fromJson error")
    }

    private suspend fun execute(): HttpResponse {
        val headerMap = headers.toMap()
        return withContext(Dispatchers.IO) {
            client.post(path) {
                contentType(ContentType.Application.Json)
                // Qualified so the loader's own body is sent, not the request builder's body
                // property.
                setBody<Any>(this@ActivityDetailsLoader.body)
                headers {
                    for ((key, value) in headerMap) append(key, value)
                }
                // tags the request with its own path
                attributes.put(RetryDomainTags.requestTagKey, RequestTag(path))
            }
        }
    }
}
