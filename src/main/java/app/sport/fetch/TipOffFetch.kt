/*
 * Posts a tip-off request through TipOffRequest on the IO dispatcher with ApiClient headers and
 * returns the response text as a String, unparsed.
 */
package app.sport.fetch

import app.api.request.ResponseTextReader
import app.client.ApiClient
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

internal class TipOffFetch(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun fetch(): String {
        val headers = apiClient.toMap()
        val response: HttpResponse = withContext(Dispatchers.IO) {
            // The URL is reused as the API name in the request tag.
            TipOffRequest(client, url, body, headers, url).execute()
        }
        return ResponseTextReader(response)
    }
}
