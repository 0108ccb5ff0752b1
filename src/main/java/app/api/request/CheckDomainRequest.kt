/*
 * Sends a request to path with the source pairs as headers and returns true on success. Failures
 * from executeRequest or NoConvertFunction are rethrown by getOrThrow.
 */
package app.api.request

import app.common.NoConvertFunction
import app.common.executeRequest
import app.common.retryStateKey
import app.network.ApiClient
import io.ktor.client.HttpClient

class CheckDomainRequest(
    private val client: HttpClient,
    private val path: String,
    val source: Iterable<Pair<String, String>>,
    val flag: Boolean,
) {

    suspend fun execute(): Boolean {
        // toMap keeps the last value for a duplicate key, so [(a,1),(a,2)] sends a=2.
        val params = source.toMap()
        return Result.runCatching {
            executeRequest(client, path, headers = params, block = {
                if (flag) {
                    attributes.put(retryStateKey, ApiRequestHolder(path))
                }
            })
        }.mapCatching {
            NoConvertFunction(it)
        }.map {
            true
        }.getOrThrow()
    }

}
