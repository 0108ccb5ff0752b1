/*
 * Posts a JSON body to a configured URL and decodes the reply's "list" field into ExchangeBean
 * objects. The ApiClient's map becomes request headers, and the URL is attached as a RequestUrlTag
 * attribute under RequestTagPlugin's key.
 */
package app.api.request

import com.dravitro.api.RequestUrlTag
import com.dravitro.api.moshi
import com.dravitro.api.responseToString
import com.dravitro.bean.ExchangeBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import plugin.RequestTagPlugin

class ExchangeRecordRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Any?,
) {
    suspend fun execute(): List<ExchangeBean> {
        val clientParams = apiClient.toMap()
        // Only the POST runs on Dispatchers.IO; parsing below resumes on the caller's context.
        val response = withContext(Dispatchers.IO) {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody(body)
                clientParams.forEach {
                    headers.append(it.key, it.value)
                }
                attributes.put(RequestTagPlugin.urlTagKey, RequestUrlTag(this@ExchangeRecordRequest.url))
            }
        }
        val result = responseToString(response)
        val jsonObject = JSONObject(result)
        // A missing "list" key yields "[]", and an array value comes back as its JSON text, ready
        // for Moshi.
        val listStr = jsonObject.optString("list", "[]")
        val listType = Types.newParameterizedType(List::class.java, ExchangeBean::class.java)
        val listData = moshi.adapter<List<ExchangeBean>>(listType).fromJson(listStr)
        // Moshi returns null for a literal JSON null, which becomes an empty list here.
        return listData ?: arrayListOf()
    }
}
