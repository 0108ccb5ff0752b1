/*
 * Runs the matching POST on the IO dispatcher and decodes the reply into an
 * ActivityPageConfigResponse. The headers come from the ApiClient's map, and the URL is also
 * passed as the request tag. CommonKtorConverter turns the response into the input the Moshi
 * adapter reads.
 */
package app.api.request

import com.dravitro.api.moshi
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class H5ApplyActivitySuspend(
    private val client: app.network.ApiClient,
    private val httpClient: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun invokeSuspend(): ActivityPageConfigResponse {
        val coroutineExecutor = client
        val executorParams = coroutineExecutor.toMap()
        val coroutineContext = httpClient
        val requestTag = url
        val coroutineContext2 = coroutineContext
        val requestTag2 = body
        val requestTag3 = requestTag
        val dynamicSuspendLambda = H5ApplyActivityRequest(coroutineContext2, requestTag3, requestTag2, executorParams, requestTag)
        val data = withContext(Dispatchers.IO) { dynamicSuspendLambda.invokeSuspend() }
        val response = CommonKtorConverter.invoke(data)
        val adapter = moshi.adapter(ActivityPageConfigResponse::class.java)
        // A null decode throws a bare Throwable, which a catch of Exception does not intercept.
        return adapter.fromJson(response) ?: throw Throwable("fromJson error")
    }
}
