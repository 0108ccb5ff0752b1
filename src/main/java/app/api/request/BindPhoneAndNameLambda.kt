/*
 * Posts a Serializable body to mApiName with apiClient's headers on the IO dispatcher, then hands
 * the response to DefaultResponseConverter.
 */
package app.api.request

import app.network.ApiClient
import io.ktor.client.HttpClient
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindPhoneAndNameLambda(
    private val apiClient: ApiClient,
    private val mClient: HttpClient,
    private val mApiName: String,
    private val mBody: Serializable
) {

    suspend operator fun invoke() {
        val url = mApiName
        val headers = apiClient.toMap()

        val response = withContext(Dispatchers.IO) {
            BindPhoneAndNameRequest(mClient, mApiName, mBody, headers, url)()
        }
        // The converter's result is discarded, so callers only see completion or a thrown
        // exception.
        DefaultResponseConverter(response)
    }
}
