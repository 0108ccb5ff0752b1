/*
 * Calls three advertising endpoints, each as a POST whose decoded payload comes back inside a
 * Result. Every method follows the same path. It builds a JSON string from its parameters and logs
 * it, builds the URL with RequestCodec, and encrypts the string when isEncrypt is set. It then
 * sends the request through ApiClient.primary with the common headers and a RequestTag, turns the
 * response into a string with responseConverter and decodes it with the shared moshi instance.
 * Anything thrown along that path, whether while serialising, on the network or while decoding,
 * becomes a failed Result instead of propagating.
 */
package app.api.request

import app.codec.RequestCodec
import app.network.ApiClient
import com.dravitro.api.appConfig
import com.dravitro.api.commonHeaders
import com.dravitro.api.moshi
import com.dravitro.api.param.MyDiscountAdParam
import com.dravitro.bean.AdvertisingMessageBean
import com.dravitro.bean.BannerBean
import com.dravitro.bean.MyDiscountAdBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject
import timber.log.Timber

/**
 * 广告服务模块
 */
object AdvertisingApi {

    /**
     * 查询优惠广告
     */
    suspend fun getMyDiscountAd(params: MyDiscountAdParam): Result<HashMap<String, List<MyDiscountAdBean.MybankActivityV2Bean>>> {
        val api = "/site/api/v1/advertising/getMyDiscountAd"
        // runCatching turns any throw below, including a decode error, into Result.failure, while
        // a JSON null response still succeeds with an empty map.
        return runCatching {
            val client = ApiClient.primary
            val encrypt = isEncrypt
            // The cast to Any lets the Array check compile against the parameter type. An array of
            // pairs goes through toJsonObject, and any other value is serialised by a freshly
            // built Moshi for its runtime class rather than the shared moshi.
            val jsString = if ((params as Any) is Array<*>) {
                @Suppress("UNCHECKED_CAST")
                toJsonObject(params as Array<Pair<String, Any>>).toString()
            } else {
                Moshi.Builder().build().adapter(params.javaClass).toJson(params)
            }
            Timber.tag("test").d("api=$api  jsString=$jsString domain=${appConfig.domain}")
            // The last argument tells RequestCodec whether the client in use is
            // ApiClient.secondary; the same encrypt flag also decides below whether the body is
            // encrypted.
            val url = RequestCodec.buildUrl(api, encrypt, client == ApiClient.secondary)
            val requestHeaders = commonHeaders().toHeaders()
            // 非空请求串按需加密后作为请求体，否则直接发送参数对象
            val body: Any = if (jsString.isNotEmpty()) {
                if (encrypt) RequestCodec.encrypt(jsString) else jsString
            } else {
                // Reached only when serialisation yields an empty string, in which case the raw
                // parameter object is handed to Ktor without encryption.
                params
            }
            withContext(Dispatchers.IO) {
                // Converting OkHttp Headers with toMap keeps only the last value of a repeated
                // header name, so two entries with the same name end up as one.
                val headerMap = requestHeaders.toMap()
                val response: HttpResponse = withContext(Dispatchers.IO) {
                    client.request(url) {
                        contentType(ContentType.Application.Json)
                        // Both branches call setBody; in the first the smart cast types the body
                        // as OutgoingContent, in the second it stays Any.
                        if (body is OutgoingContent) {
                            setBody(body)
                        } else {
                            setBody(body)
                        }
                        headers {
                            headerMap.forEach { (k, v) -> append(k, v) }
                        }
                        // Tags the request with its URL under ApiClient.retryStateKey so the
                        // client can read it back from the request attributes.
                        attributes.put(ApiClient.retryStateKey, RequestTag(url))
                        method = HttpMethod.Post
                    }
                }
                // Moshi needs the full type Map<String, List<MybankActivityV2Bean>> spelled out
                // because generic arguments are erased at runtime.
                val resultType = Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Types.newParameterizedType(List::class.java, MyDiscountAdBean.MybankActivityV2Bean::class.java),
                )
                val map = moshi.adapter<Map<String, List<MyDiscountAdBean.MybankActivityV2Bean>>>(resultType)
                    .fromJson(responseConverter(response))
                // Copied into a HashMap to match the declared return type.
                HashMap(map ?: emptyMap())
            }
        }
    }

    /**
     * 查询轮播列表
     */
    suspend fun queryBannerList(isLandscape: Boolean): Result<List<BannerBean>> {
        val api = "/site/api/v1/advertising/queryBannerList"
        return runCatching {
            val client = ApiClient.primary
            // The banner query has no parameters: a bare Any instance is serialised with a fresh
            // Moshi, and the body falls back to that object only if the string is empty.
            val params = Any()
            val encrypt = isEncrypt
            val jsString = Moshi.Builder().build().adapter(params.javaClass).toJson(params)
            Timber.tag("test").d("api=$api  jsString=$jsString domain=${appConfig.domain}")
            val url = RequestCodec.buildUrl(api, encrypt, client == ApiClient.secondary)
            val requestHeaders = commonHeaders().toHeaders()
            val body: Any = if (jsString.isNotEmpty()) {
                if (encrypt) RequestCodec.encrypt(jsString) else jsString
            } else {
                params
            }
            withContext(Dispatchers.IO) {
                val headerMap = requestHeaders.toMap()
                val response: HttpResponse = withContext(Dispatchers.IO) {
                    client.request(url) {
                        contentType(ContentType.Application.Json)
                        if (body is OutgoingContent) {
                            setBody(body)
                        } else {
                            setBody(body)
                        }
                        headers {
                            headerMap.forEach { (k, v) -> append(k, v) }
                        }
                        attributes.put(ApiClient.retryStateKey, RequestTag(url))
                        method = HttpMethod.Post
                    }
                }
                val resultType = Types.newParameterizedType(List::class.java, BannerBean::class.java)
                // A JSON null response decodes to null and is replaced with an empty list, so a
                // successful Result never holds null.
                moshi.adapter<List<BannerBean>>(resultType).fromJson(responseConverter(response))
                    ?: mutableListOf<BannerBean>()
            }
        }
    }

    /**
     * 查询消息公告列表
     */
    suspend fun queryNoticeList(type: String): Result<List<AdvertisingMessageBean>> {
        val api = "/site/api/v1/advertising/queryNoticeList"
        return runCatching {
            // The only request field is category, taken from the type argument.
            val pairs = arrayOf<Pair<String, Any>>("category" to type)
            var body: Any = pairs
            val client = ApiClient.primary
            val encrypt = isEncrypt
            // body is still the pairs array at this point, so only the else branch can match and
            // the string comes from toJsonObject(pairs).
            val jsString = when (body) {
                is JSONObject -> body.toString()
                is String -> body
                is json.JsonObjectMarker -> ""
                else -> toJsonObject(pairs).toString()
            }
            Timber.tag("test").d("api=$api  jsString=$jsString domain=${appConfig.domain}")
            val url = RequestCodec.buildUrl(api, encrypt, client == ApiClient.secondary)
            val requestHeaders = commonHeaders().toHeaders()
            if (jsString.isNotEmpty()) {
                body = if (encrypt) RequestCodec.encrypt(jsString) else jsString
            }
            // Copied into a val because a var captured by the request lambda cannot be smart cast
            // for the OutgoingContent check.
            val requestBody = body
            withContext(Dispatchers.IO) {
                val headerMap = requestHeaders.toMap()
                val response: HttpResponse = withContext(Dispatchers.IO) {
                    client.request(url) {
                        contentType(ContentType.Application.Json)
                        if (requestBody is OutgoingContent) {
                            setBody(requestBody)
                        } else {
                            setBody(requestBody)
                        }
                        headers {
                            headerMap.forEach { (k, v) -> append(k, v) }
                        }
                        attributes.put(ApiClient.retryStateKey, RequestTag(url))
                        method = HttpMethod.Post
                    }
                }
                val resultType = Types.newParameterizedType(List::class.java, AdvertisingMessageBean::class.java)
                // Same null-to-empty fallback as the banner list; a malformed body throws and
                // becomes a failed Result.
                moshi.adapter<List<AdvertisingMessageBean>>(resultType).fromJson(responseConverter(response))
                    ?: mutableListOf<AdvertisingMessageBean>()
            }
        }
    }
}
