/*
 * Fetches a game list. The request is posted on the IO dispatcher with headers flattened to a map,
 * and the body is read as text. Then the "GameListData" array is handed to GameParser. The
 * endpoint doubles as URL and request tag.
 */
package app.sport.api

import app.api.request.BodyReader
import com.dravitro.business.sport.bean.GameBean
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import org.json.JSONObject

suspend fun CoroutineScope.GameListFetchCoroutine(
    headers: Headers,
    client: HttpClient,
    endpoint: String,
    requestBody: String
): List<GameBean>? {
    val clientParams = headers.toMap()
    val responseText = withContext(Dispatchers.IO) {
        GameListRequestCoroutine(client, endpoint, requestBody, clientParams, endpoint)
    }.let { BodyReader(it) }
    // JSONObject throws when the text is not a JSON object; optJSONArray gives null when the key
    // is absent or not an array.
    return GameParser.parseGames(JSONObject(responseText).optJSONArray("GameListData"))
}
