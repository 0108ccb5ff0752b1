/*
 * Sends the same kind of tagged JSON POST on the IO dispatcher. It then takes the reply's
 * LeaguesListData field as a string and decodes it with Moshi into LeagueBean items.
 */
package app.sport.api

import app.http.RequestUrlTag
import app.api.request.ResponseTextParser as readBodyText
import app.plugin.RequestUrlPlugin
import com.dravitro.api.moshi
import com.dravitro.business.sport.bean.LeagueBean
import com.squareup.moshi.Types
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

suspend fun getLeaguesListCoroutine(requestHeaders: okhttp3.Headers, client: HttpClient, url: String, body: String): List<LeagueBean> {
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
    // JSONObject throws JSONException when the reply text is not a JSON object, so the call ends
    // with that error.
    val root = JSONObject(text)
    // Generic arguments are erased at runtime, so the List<LeagueBean> type is built explicitly
    // for Moshi to find the element adapter.
    val type = Types.newParameterizedType(List::class.java, LeagueBean::class.java)
    // A null decode result becomes an empty ArrayList.
    return moshi.adapter<List<LeagueBean>>(type).fromJson(root.optString("LeaguesListData")) ?: ArrayList()
}
