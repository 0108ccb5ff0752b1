/*
 * POSTs the given body as JSON to requestUrl with the caller's headers and reads the reply through
 * ResponseTextParser. It then decodes the reply's "list" field as EGameBean entries and returns
 * the full reply parsed as a JSONObject. Errors from the request, the list decoding or the JSON
 * parsing reach the caller as exceptions.
 */
package app.api.request

import app.client.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.EGameBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import org.json.JSONObject

internal suspend fun eGameList(
    requestHeaders: Headers,
    client: HttpClient,
    requestUrl: String,
    body: Any?
): JSONObject {
    // Repeated header names keep only their last value after toMap.
    val headerMap = requestHeaders.toMap()
    val response = withContext(Dispatchers.IO) {
        client.request {
            url(requestUrl)
            contentType(ContentType.Application.Json)
            setBody(body)
            headers {
                for ((key, value) in headerMap) {
                    append(key, value)
                }
            }
            attributes.put(ApiClient.requestTagKey, RequestUrlTag(requestUrl))
            method = HttpMethod.Post
        }
    }
    val text = ResponseTextParser(response)
    // optString yields an empty JSON array when the "list" key is absent.
    val listJson = JSONObject(text).optString("list", "[]")
    // The MutableList parameterised type makes Moshi build each element as an EGameBean rather
    // than a Map.
    val adapter = moshi.adapter<MutableList<EGameBean>>(
        Types.newParameterizedType(MutableList::class.java, EGameBean::class.java)
    )
    // fromJson throws when an entry can't be read as an EGameBean.
    adapter.fromJson(listJson) ?: ArrayList<EGameBean>()
    // The text is parsed again, so the caller receives the whole reply object and not only its
    // list.
    return JSONObject(text)
}
