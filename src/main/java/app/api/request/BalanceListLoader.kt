/*
 * Sends the constructor's body as one JSON POST to url with headers from api, then parses the
 * converted response into a list of VenueGameBean with the shared Moshi instance; nothing is
 * cached between load calls.
 */
package app.api.request

import app.common.RetryDomainTags
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dravitro.api.moshi
import com.dravitro.bean.VenueGameBean
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BalanceListLoader(
    private val api: app.network.ApiClient,
    private val client: HttpClient,
    private val url: String,
    private val body: Any,
) {
    suspend fun load(): List<VenueGameBean> {
        // extra request headers as a key/value map
        val headers = api.toMap()
        // The post runs on Dispatchers.IO, and the caller suspends until the response arrives.
        val response = withContext(Dispatchers.IO) {
            client.post {
                url(this@BalanceListLoader.url)
                contentType(ContentType.Application.Json)
                setBody(this@BalanceListLoader.body)
                headers {
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                // Tags the request with an ApiRequestHolder for the same url under the retry-state
                // attribute key.
                attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(this@BalanceListLoader.url))
            }
        }
        val json = CommonKtorConverter.converter(response)
        val type = Types.newParameterizedType(List::class.java, VenueGameBean::class.java)
        // The List type is built at runtime because generics are erased, and a JSON null body
        // yields an empty list.
        return moshi.adapter<List<VenueGameBean>>(type, Util.NO_ANNOTATIONS, null).fromJson(json) ?: ArrayList()
    }
}
