/*
 * Posts for match details and parses the JSON reply into a MatchDetail with Moshi, running
 * MatchDetailRequest on the IO dispatcher with headers taken from the ApiClient.
 */
package app.sport.fetch

import app.api.request.ResponseTextReader
import app.client.ApiClient
import com.dravitro.api.moshi
import com.dravitro.business.sport.api.MatchDetail
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

internal class MatchDetailFetch(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun fetch(): MatchDetail {
        val headers = apiClient.toMap()
        val response: HttpResponse = withContext(Dispatchers.IO) {
            // The URL is passed twice, so it also serves as the API name in the request tag.
            MatchDetailRequest(client, url, body, headers, url).execute()
        }
        val json = ResponseTextReader(response)
        // The !! throws if Moshi yields null.
        return moshi.adapter(MatchDetail::class.java).fromJson(json)!!
    }
}
