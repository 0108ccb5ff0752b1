/*
 * Sends the POST off the caller's dispatcher: AddFeedbackBodyJob runs on Dispatchers.IO, and its
 * response then goes to DefaultResponseHandler back on the caller's context.
 */
package app.api.request

import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import java.io.Serializable

class AddFeedbackJob(
    private val headers: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun run() {
        // The stdlib toMap over header pairs keeps only the last value of a repeated header name.
        val headerMap = headers.toMap()
        val response = withContext(Dispatchers.IO) {
            AddFeedbackBodyJob(
                client,
                url,
                body,
                headerMap
            ).run()
        }
        DefaultResponseHandler(response)
    }
}
