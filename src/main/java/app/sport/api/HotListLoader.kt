package app.sport.api

import okhttp3.Headers
import app.api.request.BodyReader
import app.api.request.RequestTag
import app.common.RequestTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * Posts body as JSON with every header from requestHeaders.toMap() and the request tagged with its url,
 * then hands the GameListData array to GameParser.
 */
internal class HotListLoader(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
) {

    suspend operator fun invoke(): Any {
        // Headers are read once, before switching to the IO dispatcher.
        val headerMap = requestHeaders.toMap()
        val response = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                attributes.put(RequestTags.KEY, RequestTag(this@HotListLoader.url))
            }
        }
        val text = BodyReader(response)
        // A missing or malformed game list is treated as empty
        val games = try {
            JSONObject(text).getJSONArray("GameListData")
        } catch (e: Exception) {
            JSONArray()
        }
        // The parser also receives an empty array when the body has no list.
        return GameParser.parseGames(games)
    }
}
