/*
 * Sends the POST on the IO dispatcher through VerifyLoginPasswordRequest, turns the response into
 * JSON text and parses a VerifyLoginPasswordResult with the shared moshi instance.
 */
package app.api.request

import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.VerifyLoginPasswordResult
import io.ktor.client.HttpClient
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyLoginPasswordLambda(
    private val apiClient: ApiClient,
    private val mClient: HttpClient,
    private val mApiName: String,
    private val mBody: Serializable
) {

    suspend operator fun invoke(): VerifyLoginPasswordResult {
        val url = mApiName
        val headers = apiClient.toMap()

        val response = withContext(Dispatchers.IO) {
            VerifyLoginPasswordRequest(mClient, mApiName, mBody, headers, url)()
        }
        // Moshi gives null for a JSON null document, while malformed text throws instead; the
        // reflective fallback needs an accessible no-argument constructor on
        // VerifyLoginPasswordResult, or it throws too.
        val json = DefaultResponseConverter(response)

        // Fall back to an empty result when the body cannot be parsed
        return moshi.adapter(VerifyLoginPasswordResult::class.java).fromJson(json)
            ?: VerifyLoginPasswordResult::class.java.getDeclaredConstructor().newInstance()
    }
}
