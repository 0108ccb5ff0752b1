/*
 * Sends a GET request with the given client on Dispatchers.IO. It appends each header from the
 * map, then applies the caller's builder block.
 */
package app.common

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun executeRequest(
    client: HttpClient,
    url: String,
    headers: Map<String, String>,
    block: HttpRequestBuilder.() -> Unit
): HttpResponse {
    return withContext(Dispatchers.IO) {
        client.get(url) {
            // append adds a value beside any existing one for that name instead of replacing it,
            // and an empty map adds nothing.
            headers.forEach { (key, value) ->
                this.headers.append(key, value)
            }
            // block runs after the headers are added, so it can change or add to what the map set.
            block()
        }
    }
}
