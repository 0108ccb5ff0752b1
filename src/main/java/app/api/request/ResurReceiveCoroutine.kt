/*
 * Posts the body to key with apiClient's headers on the IO dispatcher, converts the response with
 * CommonKtorConverter, and reports whether the resulting JSON has isSuccessStatus equal to 1.
 */
package app.api.request

import app.network2.ApiClient
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.Serializable

class ResurReceiveCoroutine(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val key: String,
    private val body: Serializable,
) {
    suspend operator fun invoke(): Boolean {
        val headers = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            ResurReceiveRequestCoroutine(
                client = client,
                url = key,
                body = body,
                headers = headers,
                apiName = key
            ).invoke()
        }
        val param = CommonKtorConverter(response)
        val jsonObj = JSONObject(param)
        // optInt yields 0 when the field is missing or not numeric, so those responses count as
        // failure; text that is not a JSON object makes the JSONObject constructor throw.
        if (jsonObj.optInt("isSuccessStatus") != 1) {
            return false
        }
        return true
    }
}
