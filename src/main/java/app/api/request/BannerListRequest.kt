/*
 * Fetches the banner list by posting a JSON body, with an optional cache kept in app preferences.
 * When useCache is set and the stored entry is not empty, the list is parsed from preferences and
 * no request is made. Otherwise the headers from apiClient are copied into a POST run on the IO
 * dispatcher, and the response passes through CommonKtorConverter. The result is then parsed into
 * BannerBean objects and stored back under the same key.
 */
package app.api.request

import app.common.RetryDomainTags
import app.network.ApiClient
import app.userdata.AppPrefs
import com.dravitro.api.moshi
import com.dravitro.bean.BannerBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerListRequest(
    private val useCache: Boolean,
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any,
) {
    suspend fun invoke(): List<BannerBean> {
        if (useCache) {
            val cachedBannerList = AppPrefs.prefs.get().getString("/site/api/v1/advertising/queryBannerList", "")
            // An empty string, the default when the key is absent, counts as no cache and falls
            // through to the network request.
            if (cachedBannerList.length > 0) {
                // A JSON null parses to null and becomes an empty list rather than an error.
                return moshi
                    .adapter<List<BannerBean>>(Types.newParameterizedType(List::class.java, BannerBean::class.java))
                    .fromJson(AppPrefs.prefs.get().getString("/site/api/v1/advertising/queryBannerList", ""))
                    ?: ArrayList()
            }
        }
        val headerMap = apiClient.toMap()
        val result = withContext(Dispatchers.IO) {
            client.post {
                url(path)
                contentType(ContentType.Application.Json)
                setBody(body)
                headers {
                    headerMap.forEach { (name, value) ->
                        append(name, value)
                    }
                }
                // The path is also attached as a RequestTag under RetryDomainTags.retryStateKey on
                // the request's attributes.
                attributes.put(RetryDomainTags.retryStateKey, RequestTag(path))
            }
        }
        val raw = CommonKtorConverter.converter.invoke(result)
        val bannerList = moshi
            .adapter<List<BannerBean>>(Types.newParameterizedType(List::class.java, BannerBean::class.java))
            .fromJson(raw)
            ?: ArrayList()
        // The converted response is stored after every network fetch, even when useCache is false,
        // so a later cached call returns it.
        AppPrefs.prefs.get().put("/site/api/v1/advertising/queryBannerList", raw)
        return bannerList
    }
}
