/*
 * Fetches PreInfo by running the POST on the IO dispatcher through PreInfoRequestLambda.
 * CommonKtorConverter turns the response into a string, and Moshi decodes that string.
 */
package app.api.request

import com.dravitro.api.moshi
import com.dravitro.bean.PreInfo
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

class PreInfoLambda(
    private val headers: Headers,
    private val client: HttpClient,
    private val url: String,
    private val requestBody: Any
) {
    suspend fun invoke(scope: CoroutineScope): PreInfo {
        val clientParams = headers.toMap()
        // url serves as both the request URL and the request tag.
        val body = PreInfoRequestLambda(
            client, url, requestBody, clientParams, url
        )
        val data = withContext(Dispatchers.IO) { body(this) }
        val bodyStr = CommonKtorConverter(data)
        val result = moshi.adapter(PreInfo::class.java).fromJson(bodyStr)
        // When Moshi returns null, a new PreInfo is made through its no-argument constructor, so
        // that constructor must exist or the reflection call throws.
        return (result ?: PreInfo::class.java.getDeclaredConstructor().newInstance())
    }
}
