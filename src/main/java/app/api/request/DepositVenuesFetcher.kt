/*
 * Fetches deposit venues by running DepositVenuesRequest on the IO dispatcher. It converts the
 * response with CommonKtorConverter and parses the result into DepositVenues with moshi, throwing
 * when the adapter yields null.
 */
package app.api.request

import app.client.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.DepositVenues
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DepositVenuesFetcher  constructor(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any,
) {
    suspend fun fetch(): DepositVenues {
        val headerMap=apiClient.toMap()

        // The path serves as both the request URL and the apiName recorded under the retry
        // attribute key.
        val data = withContext(Dispatchers.IO) { // this: CoroutineScope
            DepositVenuesRequest(
                client,
                path,
                body,
                headerMap,
                path
            ).invoke(this)
        }

        val result = CommonKtorConverter(data)

        return moshi.adapter(DepositVenues::class.java).fromJson(result)?: throw Throwable("error")
    }
}
