/*
 * Sends a POST through VirtualAccountRequest on the IO dispatcher and returns no data to the
 * caller.
 */
package app.api.request

import app.client.ApiClient
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VirtualAccountAdder(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any?,
) {
    suspend fun add() {
        val headerMap=apiClient.toMap()

        val data = withContext(Dispatchers.IO) { // this: CoroutineScope
            VirtualAccountRequest(
                client,
                path,
                body,
                headerMap,
                path
            ).invoke(this)
        }

        // The converted value is discarded, so add only completes or throws and never hands back
        // response data.
        CommonKtorConverter(data)
    }
}
