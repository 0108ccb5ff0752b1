/*
 * Posts a delay request and maps the "bettingData" array of the reply into MoreDelayResponse
 * objects. Each object is stamped with the id of the request item at the same position. run
 * flattens the header set and sends the POST through the nested request class on Dispatchers.IO.
 * It then converts the reply with CommonKtorConverter and decodes the array with the shared moshi
 * instance.
 */
package app.sport.api

import okhttp3.Headers
import app.api.request.CommonKtorConverter
import app.api.request.RequestUrlTag
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.business.sport.api.cr.MoreDelayParam
import com.dravitro.business.sport.api.cr.MoreDelayResponse
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class MoreDelayCommand(
    private val scope: Headers,
    private val requestFactory: HttpClient,
    private val path: String,
    private val body: String,
    private val param: MoreDelayParam
) {
    suspend fun run(): List<MoreDelayResponse> {
        val headers = scope.toMap()
        val response = withContext(Dispatchers.IO) {
            MoreDelayRequestBody(requestFactory, path, body, headers).run()
        }
        val respStr = CommonKtorConverter(response) as String
        // The array is turned back into a string so Moshi can decode it. A missing "bettingData"
        // key throws a JSONException.
        val json = JSONObject(respStr).getJSONArray("bettingData").toString()
        // A null decode result becomes an empty list, and the id loop below then does nothing.
        val list = moshi.adapter<List<MoreDelayResponse>>(
            Types.newParameterizedType(MutableList::class.java, MoreDelayResponse::class.java)
        ).fromJson(json) ?: ArrayList()
        // Ids are matched by position: element i gets param.items[i].id. The reply must keep
        // request order, and param.items must have at least as many entries as the reply, or
        // indexing throws.
        list.forEachIndexed { index, delay ->
            delay.id = param.items[index].id
        }
        return list
    }

    private class MoreDelayRequestBody(
        private val requestFactory: HttpClient,
        private val path: String,
        private val body: String,
        private val headers: Map<String, String>
    ) {
        suspend fun run(): HttpResponse {
            return requestFactory.request {
                url(path)
                contentType(ContentType.Application.Json)
                setBody<Any>(this@MoreDelayRequestBody.body)
                headers {
                    for ((key, value) in this@MoreDelayRequestBody.headers) {
                        append(key, value)
                    }
                }
                // Tags the request with its own URL
                attributes.put(RetryDomainTags.requestUrlKey, RequestUrlTag(path))
                method = HttpMethod.Post
            }
        }
    }
}
