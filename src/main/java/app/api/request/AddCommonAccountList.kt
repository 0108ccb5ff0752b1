package app.api.request

import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import java.io.Serializable

/** Posts [body] to [url] on the IO dispatcher, then hands the response to [rawBody]. */
suspend fun addCommonAccountList(
    headers: Headers,
    client: HttpClient,
    url: String,
    body: Serializable
) {
    val headerMap = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        // The URL doubles as the request tag, and only the request itself runs on IO.
        accountRequest(client, url, body, headerMap, url)
    }
    rawBody(response)
}
