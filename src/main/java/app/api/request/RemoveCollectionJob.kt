/*
 * Runs RemoveCollectionBodyJob on Dispatchers.IO with the okhttp headers flattened to a map, then
 * hands the response to DefaultResponseHandler on the caller's context.
 */
package app.api.request

import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import java.io.Serializable

class RemoveCollectionJob(
    private val headers: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun run() {
        val headerMap = headers.toMap()
        // withContext suspends until run returns, so the handler below only sees a finished
        // response.
        val response = withContext(Dispatchers.IO) {
            RemoveCollectionBodyJob(
                client,
                url,
                body,
                headerMap
            ).run()
        }
        DefaultResponseHandler(response)
    }
}
