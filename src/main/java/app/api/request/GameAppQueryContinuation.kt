/*
 * Builds a suspend block that yields the venue game list as HomeVenueStruct objects. The list is
 * decoded either from a string stored in CacheManager under the endpoint path or from the reply to
 * a JSON POST. The POST runs on Dispatchers.IO and is tagged with RequestTag(url). Its raw text is
 * stored under that same key, so a later cached read decodes exactly what the server last sent.
 */
package app.api.request

import app.cache.CacheManager
import app.network.RequestAttributes
import com.squareup.moshi.Types
import com.dravitro.api.moshi
import com.dravitro.bean.HomeVenueStruct
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the venue game list. With [useCache] a cached response is served when present;
 * every freshly loaded response is written back to the cache.
 */
fun queryGameAppByTypeBlock(
    useCache: Boolean,
    headerPairs: Iterable<Pair<String, String>>,
    client: HttpClient,
    url: String,
    body: Any,
): suspend CoroutineScope.() -> List<HomeVenueStruct> = block@{
    if (useCache) {
        val cached: String = CacheManager.cache.store.getString("/game/api/v1/venue/queryGameAppByType", "")
        // A missing entry comes back as the default passed to getString, so isNotEmpty treats it
        // as a miss and falls through to the network.
        if (cached.isNotEmpty()) {
            val json: String = CacheManager.cache.store.getString("/game/api/v1/venue/queryGameAppByType", "")
            val listType = Types.newParameterizedType(List::class.java, HomeVenueStruct::class.java)
            // A stored JSON null decodes to null and becomes an empty list rather than a cache
            // miss.
            return@block moshi.adapter<List<HomeVenueStruct>>(listType).fromJson(json) ?: ArrayList()
        }
    }
    // toMap keeps the last value for a repeated header name, so duplicate pairs collapse into one
    // header.
    val headerMap = headerPairs.toMap()
    val response = withContext(Dispatchers.IO) {
        client.post(url) {
            contentType(ContentType.Application.Json)
            setBody(body)
            headers {
                for ((key, value) in headerMap) {
                    append(key, value)
                }
            }
            attributes.put(RequestAttributes.requestTagKey, RequestTag(url))
        }
    }
    val text = responseToString(response)
    val listType = Types.newParameterizedType(List::class.java, HomeVenueStruct::class.java)
    val list = moshi.adapter<List<HomeVenueStruct>>(listType).fromJson(text) ?: ArrayList()
    // The text is stored only after decoding has succeeded, so a body Moshi rejects throws before
    // it reaches the cache.
    CacheManager.cache.store.put("/game/api/v1/venue/queryGameAppByType", text)
    list
}
