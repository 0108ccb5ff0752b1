/*
 * Posts the stored body as JSON to the url with the caller's headers and turns the reply's "list"
 * field into DiscountBean objects. load builds the header map and passes get a block that sets the
 * body. get sends the request on the IO dispatcher, and load then parses the response text.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.DiscountBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import org.json.JSONObject
import java.io.Serializable

/**
 * 获取活动详情loader
 */
class ActivityInfoListLoader(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun load(): List<DiscountBean> {
        // Headers is an iterable of name-value pairs, so a repeated name keeps only its last
        // value: "A: 1" then "A: 2" gives {A=2}.
        val h = requestHeaders.toMap()
        val response = get(url, h) { setBody<Any>(this@ActivityInfoListLoader.body) }
        // The text must hold a JSON object, since the JSONObject constructor below throws
        // otherwise; optString turns the list array back into text for Moshi to parse again.
        val json = ResponseTextReader.invoke(response)
        // A missing "list" key reads as an empty JSON array and a JSON null as null, so both give
        // an empty list.
        return moshi.adapter<List<DiscountBean>>(
            Types.newParameterizedType(List::class.java, DiscountBean::class.java)
        ).fromJson(JSONObject(json).optString("list", "[]")) ?: arrayListOf()
    }

    private suspend fun get(
        url: String,
        headerMap: Map<String, String>,
        block: HttpRequestBuilder.() -> Unit
    ): HttpResponse = withContext(Dispatchers.IO) {
        client.post(url) {
            contentType(ContentType.Application.Json)
            block()
            headers { headerMap.forEach { append(it.key, it.value) } }
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
        }
    }

}
