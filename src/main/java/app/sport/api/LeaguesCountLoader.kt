/*
 * Fetches league counts and turns them into a list of BallType values. invoke posts the body
 * string as JSON with the copied headers and a url tag, then reads the reply. It reads the
 * LeaguesCount field as a JSON array and keeps one BallType for each entry whose key lacks _P. The
 * class is itself a suspend function of a CoroutineScope, so it can be passed wherever such a
 * function is expected.
 */
package app.sport.api

import okhttp3.Headers
import app.api.request.BodyReader
import app.api.request.RequestTag
import app.common.RequestTags
import com.dravitro.business.sport.api.cr.BallType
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

internal class LeaguesCountLoader(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<BallType> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<BallType> {
        val headerMap = requestHeaders.toMap()
        val response = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody<Any>(this@LeaguesCountLoader.body)
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                attributes.put(RequestTags.KEY, RequestTag(this@LeaguesCountLoader.url))
            }
        }
        val text = BodyReader(response)
        // optString yields the field's string form, so LeaguesCount may hold either array text or
        // a nested array. When the field is absent, the empty string reaches JSONArray, which
        // throws.
        val array = JSONObject(text)
            .optString("LeaguesCount")
            .let(::JSONArray)
        val list = ArrayList<BallType>()
        for (i in 0 until array.length()) {
            // Each entry holds a single key naming the ball type
            val key = array.getJSONObject(i)
                .keys()
                .next()
            // Keys containing _P are dropped, so for [{"A":3},{"A_P":1}] only BallType("A") is
            // returned, and results keep the array's order.
            if ("_P" !in key) {
                list.add(BallType(key))
            }
        }
        return list
    }
}
