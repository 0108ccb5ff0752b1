/*
 * Loads processing withdrawal orders with the same POST as the other calls here and decodes the
 * reply as a JSON array of WithdrawOrderBean. A null decode yields an empty list, so callers never
 * receive null.
 */
package app.api.request

import com.dravitro.bean.WithdrawOrderBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry.RetryStateKey

suspend fun withdrawalProcessingOrder(apiClient: app.network.ApiClient, client: HttpClient, url: String, body: Any): MutableList<WithdrawOrderBean> {
        val map = apiClient.toMap()
        val response  = withContext(Dispatchers.IO) {
            client
                .request {
                    url(url)
                    contentType(ContentType.Application.Json)
                    when (body) {
                        is OutgoingContent -> {
                            this.body = body
                            this.bodyType = null
                        }
                        else -> {
                            this.body = body
                            this.bodyType = typeInfo<Any>()
                        }
                    }
                    headers {
                        map.forEach { (k,v)->
                            append(k,v)
                        }
                    }
                    attributes.put(RetryStateKey, ApiRequestHolder(url))
                    this.method = HttpMethod.Post
                }
        }
        val result   = response.converter()
    // The MutableList<WithdrawOrderBean> type is built explicitly because the element type is
    // erased at runtime. Moshi needs it to pick the bean adapter for each element.
    val type = Types.newParameterizedType(MutableList::class.java, WithdrawOrderBean::class.java)
    // A reply of null gives mutableListOf(), and [] also gives an empty list, so an empty result
    // does not tell the two apart. Malformed JSON still throws.
    return com.dravitro.api.moshi.adapter<MutableList<WithdrawOrderBean>>(type).fromJson(result) ?: mutableListOf()
}
