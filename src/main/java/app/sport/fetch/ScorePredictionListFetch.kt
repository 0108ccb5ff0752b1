/*
 * Posts a score prediction list request through ScorePredictionListRequest on the IO dispatcher,
 * using headers from the ApiClient, and returns nothing to the caller.
 */
package app.sport.fetch

import app.api.request.ResponseTextReader
import app.client.ApiClient
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

internal class ScorePredictionListFetch(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun fetch() {
        val headers = apiClient.toMap()
        val response: HttpResponse = withContext(Dispatchers.IO) {
            // The URL doubles as the API name in the request tag.
            ScorePredictionListRequest(client, url, body, headers, url).execute()
        }
        ResponseTextReader(response)
    }
}
