/*
 * Posts the body to the endpoint named by key, using headers taken from apiClient, and returns the
 * response parsed into GameBigPackageInfo by Moshi.
 */
package app.api.request

import app.network2.ApiClient
import com.dravitro.api.GameBigPackageInfo
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class GameBigPackageInfoCoroutine(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val key: String,
    private val body: Serializable,
) {
    suspend operator fun invoke(): GameBigPackageInfo? {
        val headers = apiClient.toMap()
        // The request runs on the IO dispatcher, and key serves as both the URL and the name in
        // the request tag.
        val response = withContext(Dispatchers.IO) {
            GameBigPackageInfoRequestCoroutine(
                client = client,
                url = key,
                body = body,
                headers = headers,
                apiName = key
            ).invoke()
        }
        val param = CommonKtorConverter(response)
        // fromJson returns null when the body is the JSON literal null, and throws on malformed
        // JSON.
        return moshi.adapter(GameBigPackageInfo::class.java).fromJson(param)
    }
}
