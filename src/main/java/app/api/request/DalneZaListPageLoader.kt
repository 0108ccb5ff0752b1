/*
 * Fetches one page of game records by posting a JSON body to a URL and turning the reply into a
 * PageResult. The outer loader takes its headers from the ApiClient, runs the nested request on
 * the IO dispatcher, and reads the body text. It then parses the "list" array with a Moshi adapter
 * and fills the paging totals from the same object, using local values when those fields are
 * absent.
 */
package app.api.request

import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.DalneZaGameBean
import com.dravitro.bean.PageResult
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.RequestAttributes
import org.json.JSONObject
import java.io.Serializable

class DalneZaListPageLoader(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable,
    private val pageNum: Int,
    private val pageSize: Int,
) {

    class DalneZaListRequest(
        private val client: HttpClient,
        private val url: String,
        private val body: Serializable,
        private val headers: Map<String, String>,
        private val apiName: String,
    ) {
        // Posts the body as JSON with the given headers and tags the request with its api name.
        suspend fun invokeSuspend(): HttpResponse =
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    this@DalneZaListRequest.headers.forEach { (key, value) -> append(key, value) }
                }
                attributes.put(RequestAttributes.tagKey, RequestTag(apiName))
            }
    }

    suspend fun invokeSuspend(): PageResult<List<DalneZaGameBean>> {
        val map = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            // Passing url as the api name makes the request tag carry the URL.
            DalneZaListRequest(client, url, body, map, url).invokeSuspend()
        }
        // The body is read after leaving the IO context, on the caller's dispatcher.
        val s = BodyReader.invoke(response)
        val obj = JSONObject(s)
        // A missing list field yields an empty JSON array, and a null parse result becomes an
        // empty list.
        val list = obj.optString("list", "[]")
        val type = Types.newParameterizedType(
            List::class.java,
            DalneZaGameBean::class.java,
        )
        val payload = moshi.adapter<List<DalneZaGameBean>>(type)
        val items = payload.fromJson(list) ?: ArrayList()
        // Absent totals fall back to the item count and a single page; for example, 7 items with
        // no totalRecord or totalPage give 7 and 1.
        val totalRecord = obj.optInt("totalRecord", items.size)
        val totalPage = obj.optInt("totalPage", 1)
        val optPageNum = obj.optInt("pageNum", pageNum)
        val optPageSize = obj.optInt("pageSize", pageSize)

        // The positional order here is total records, total pages, page size, page number, then
        // items.
        return PageResult(totalRecord, totalPage, optPageSize, optPageNum, items)
    }
}
