package app.api.request

import app.codec.RequestCodec
import app.network.ApiClient
import com.dravitro.api.appConfig
import com.dravitro.api.commonHeaders
import com.dravitro.api.moshi
import com.squareup.moshi.Types
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject
import timber.log.Timber

/**
 * Queries strategy banners for one venue. Any error is returned as a failed Result.
 */
object StrategyBannerApi {
    suspend fun queryBanner(venue: String): Result<List<StrategyBannerBean>> {
        val api = "/game/api/v1/bets/strategies/queryBanner"
        return runCatching {
            val params = arrayOf<Pair<String, Any>>("venue" to venue)
            var body: Any = params
            val client = ApiClient.primary
            val encrypt = isEncrypt
            // body is still the pair array here, so the JSON comes from toJsonObject(params).
            val jsString = when (body) {
                is JSONObject -> body.toString()
                is String -> body
                is json.JsonObjectMarker -> ""
                else -> toJsonObject(params).toString()
            }
            Timber.tag("test").d("api=$api  jsString=$jsString domain=${appConfig.domain}")
            val url = RequestCodec.buildUrl(api, encrypt, client == ApiClient.secondary)
            val requestHeaders = commonHeaders().toHeaders()
            // When the JSON is empty, the pair array itself stays as the request body.
            if (jsString.isNotEmpty()) {
                body = if (encrypt) RequestCodec.encrypt(jsString) else jsString
            }
            // Copied into a val so the request lambda sees a stable value it can smart-cast.
            val requestBody = body
            val result = withContext(Dispatchers.IO) {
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
                val resultType = Types.newParameterizedType(List::class.java, StrategyBannerBean::class.java)
                // A JSON null response becomes an empty list. Malformed JSON fails the Result.
                moshi.adapter<List<StrategyBannerBean>>(resultType).fromJson(responseConverter(response))
                    ?: mutableListOf<StrategyBannerBean>()
            }
            @Suppress("UNCHECKED_CAST") result as List<StrategyBannerBean>
        }
    }
}
