package app.api.request

import app.network.ApiClient
import io.ktor.client.HttpClient

/** Posts a prepared call (signed URL, encoded body) and reads the envelope's data as [type]. */
object HttpsCommon {
    suspend fun post(url: String, headers: Iterable<Pair<String, String>>, client: HttpClient, body: Any, type: Class<*>): Any? =
        readData(ApiClient.postForData(headers, client, url, body), type)
}
