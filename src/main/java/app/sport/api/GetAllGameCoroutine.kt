/*
 * Posts a JSON body to the url on the IO dispatcher, with the given OkHttp headers copied in and a
 * RequestUrlTag stored under RequestUrlPlugin's key. The reply text is parsed as a JSON object,
 * and GameParser turns its AllGameData array into GameBean items. Each item's odds list is trimmed
 * before the list is returned.
 */
package app.sport.api

import app.http.RequestUrlTag
import app.api.request.ResponseTextParser as readBodyText
import app.plugin.RequestUrlPlugin
import com.dravitro.business.sport.bean.GameBean
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.ArrayList

suspend fun getAllGameCoroutine(requestHeaders: okhttp3.Headers, client: HttpClient, url: String, body: String): ArrayList<GameBean> {
    val h = requestHeaders.toMap()
    val response = withContext(Dispatchers.IO) {
        // JSON POST request tagged with its url
        val builder = HttpRequestBuilder()
        builder.url(url)
        builder.contentType(ContentType.Application.Json)
        builder.setBody<Any>(body)
        builder.headers {
            for ((key, value) in h) append(key, value)
        }
        builder.attributes.put(RequestUrlPlugin.key, RequestUrlTag(url))
        builder.method = HttpMethod.Post
        HttpStatement(builder, client).execute()
    }
    val text = readBodyText(response)
    val root = JSONObject(text)
    val list = GameParser.parseGames(root.optJSONArray("AllGameData"))
    // Only lists of four or five odds are cut to three; a five-entry list loses indices 3 and 4.
    for (gb in list) if (gb.odds.size in 4..5) gb.odds.subList(3, gb.odds.size).clear()
    return list
}
