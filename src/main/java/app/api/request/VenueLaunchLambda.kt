/*
 * Sends the POST on the IO dispatcher through VenueLaunchRequest, turns the response into JSON
 * text and parses a VenueLaunch with the shared moshi instance.
 */
package app.api.request

import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.VenueLaunch
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VenueLaunchLambda(
    private val apiClient: ApiClient,
    private val mClient: HttpClient,
    private val mApiName: String,
    val mBody: Any?
) {

    suspend operator fun invoke(): VenueLaunch {
        val url = mApiName
        val headers = apiClient.toMap()

        val response = withContext(Dispatchers.IO) {
            VenueLaunchRequest(mClient, mApiName, mBody, headers, url)()
        }
        val json = DefaultResponseConverter(response)
        // fromJson yields null for a JSON null document, and that case throws rather than
        // returning an empty launch.
        return moshi.adapter(VenueLaunch::class.java).fromJson(json) ?: throw Throwable("launch failed")
    }
}
