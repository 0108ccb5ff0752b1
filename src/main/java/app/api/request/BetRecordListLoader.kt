/*
 * Posts a JSON body to one URL and turns the reply into one flat list of bet records. load first
 * reads the client's headers into a map. It then builds and runs a POST on Dispatchers.IO and
 * passes the response through CommonKtorConverter. Last, it parses the "gameRecordList" field as a
 * list of BetRecordGroupBean and joins every group's records.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.squareup.moshi.Types
import com.dravitro.api.moshi
import com.dravitro.bean.BetRecordBean
import com.dravitro.bean.BetRecordGroupBean
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BetRecordListLoader(
    private val apiClient: ApiClient,
    private val config: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun load(): ArrayList<BetRecordBean> {
        val headerMap = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            HttpStatement(HttpRequestBuilder().apply {
                url(this@BetRecordListLoader.url)
                contentType(ContentType.Application.Json)
                // The body goes in as Any, unchanged; the HttpClient passed as config decides how
                // it is written as JSON.
                setBody<Any>(this@BetRecordListLoader.body)
                headers { headerMap.forEach { append(it.key, it.value) } }
                // Stores an ApiRequestHolder built from this same url in the request's attributes
                // under RetryDomainTags.retryStateKey, so code that reads that key can see which
                // URL was sent.
                attributes.put(
                    RetryDomainTags.retryStateKey,
                    ApiRequestHolder(this@BetRecordListLoader.url)
                )
                method = HttpMethod.Post
            }, config).execute()
        }

        val resultBody = CommonKtorConverter.converter.invoke(response)
        // The converter's result is cast to String, and any other type throws ClassCastException
        // here.
        val jsonObject = JSONObject(resultBody as String)
        val gameRecordList = jsonObject.optString("gameRecordList")
        val listType = Types.newParameterizedType(List::class.java, BetRecordGroupBean::class.java)
        val adapter = moshi.adapter<List<BetRecordGroupBean>>(listType)
        // Moshi returns null when it reads a JSON null, so an empty list stands in and load
        // returns no records.
        val res = (adapter.fromJson(gameRecordList) ?: ArrayList())
        // Flatten the records of every group into one list
        val result = arrayListOf<BetRecordBean>()
        // Records keep their group order: groups holding 2 and then 3 records give a list of 5,
        // with the first group's 2 at the front.
        res.forEach {
            result.addAll(it.records)
        }
        return result
    }
}
