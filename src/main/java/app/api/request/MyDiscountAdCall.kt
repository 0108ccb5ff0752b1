/*
 * Posts an ad request for the locations in a MyDiscountAdParam and splits the JSON reply into
 * AdBean lists keyed by location. The request is built like the other calls in this package:
 * headers from the ApiClient, the call on Dispatchers.IO, and an ApiRequestHolder under the retry
 * attribute key. The BodyReader text is parsed once into a JSONObject, then each location's field
 * is decoded on its own with a Moshi list adapter.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.api.param.MyDiscountAdParam
import com.dravitro.bean.AdBean
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MyDiscountAdCall(
    private val apiClient: app.network.ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any?,
    private val param: MyDiscountAdParam,
) {
    suspend operator fun invoke(): Map<String, List<AdBean>> {
        val requestHeaders = apiClient.toMap()
        val response = withContext(Dispatchers.IO) {
            client.post(path) {
                contentType(ContentType.Application.Json)
                // A null body, a prebuilt OutgoingContent and any other object each take their own
                // setBody path.
                when (val content = this@MyDiscountAdCall.body) {
                    null -> {
                        setBody(null, typeInfo<Any>())
                    }

                    is OutgoingContent -> {
                        setBody(content)
                    }

                    else -> {
                        setBody(content, typeInfo<Any>())
                    }
                }
                headers { requestHeaders.forEach { (key, value) -> append(key, value) } }
                attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(path))
            }
        }
        val result = BodyReader(response)
        val ret = HashMap<String, List<AdBean>>()
        val json = JSONObject(result)
        param.locationList.forEach { location ->
            val ad = json.optString("appAd${location}")
            var list: List<AdBean>? = null
            if (ad?.isEmpty() == false) {
                list =
                    moshi.adapter<List<AdBean>>(
                        Types.newParameterizedType(List::class.java, AdBean::class.java),
                        Util.NO_ANNOTATIONS, null
                    ).fromJson(ad) ?: ArrayList()
            }
            // Locations with no list or an empty list are left out, so the map, keyed by
            // location.toString(), can have fewer entries than locationList.
            if (!list.isNullOrEmpty()) {
                ret[location.toString()] = list
            }
        }
        return ret
    }
}
