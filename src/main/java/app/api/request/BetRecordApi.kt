/*
 * Posts filter parameters to three bet-record endpoints and decodes the replies with Moshi, each
 * wrapped in runCatching so request, header, crypto or parse failures come back as a failed Result
 * instead of throwing. Every method takes the same path: build name/value pairs, turn them into
 * JSON text through RequestParams.toJson, build the URL with CryptoUtils.buildUrl, encrypt the
 * body when RequestParams.encrypted is set, add headers from buildHeaders, POST through
 * ApiClient.client and read the reply with ResponseTextParser. The shared state, namely
 * RequestParams.encrypted and which client ApiClient.client holds, is read once at the start of
 * each call.
 */
package app.api.request

import app.client.ApiClient
import app.crypto.CryptoUtils
import com.dravitro.api.buildHeaders
import com.dravitro.api.moshi
import com.dravitro.api.site
import com.dravitro.bean.BetRecordTotalResponse
import com.squareup.moshi.Types
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject
import timber.log.Timber

object BetRecordApi {
    /**
     * Moshi decodes untyped JSON into Maps, Lists, Strings, Booleans, nulls and Doubles, so every
     * number in these records arrives as a Double.
     */
    suspend fun fetchBetRecords(
        page: Int,
        pageSize: Int,
        startAt: String,
        endAt: String,
        flag: Int
    ): Result<List<Any>> = runCatching {
        val params = arrayOf<Pair<String, Any>>(
            "page" to page,
            "pageSize" to pageSize,
            "startAt" to startAt,
            "endAt" to endAt,
            "flag" to flag
        )
        // This client is captured once, so both the URL form and the request use the same
        // instance.
        val client = ApiClient.client
        val encrypted = RequestParams.encrypted
        // params is an array of pairs, so the JSON text here comes from RequestParams.toJson.
        val json = when (val data: Any = params) {
            is JSONObject -> data.toString()
            is String -> data
            is json.JsonObjectMarker -> ""
            else -> RequestParams.toJson(params).toString()
        }
        // The log shows the JSON before any encryption is applied.
        Timber.tag("test").d("api=/game/api/v1/record/betrecord  jsString=$json domain=${site.domain}")
        // The last argument is true only when the captured client equals
        // ApiClient.secondaryClient.
        val requestUrl = CryptoUtils.buildUrl(
            "/game/api/v1/record/betrecord",
            encrypted,
            client == ApiClient.secondaryClient
        )
        // OkHttp's toHeaders validates names and values and throws on illegal characters;
        // runCatching turns that into a failed Result.
        val requestHeaders = buildHeaders().toHeaders()
        // Without JSON text the raw pairs are sent as the body
        val body: Any = if (json.length > 0) {
            // This uses the encrypted flag read above, so the URL form and the body encoding agree
            // even if RequestParams.encrypted changes during the call.
            if (encrypted) CryptoUtils.encrypt(json) else json
        } else {
            params
        }
        withContext(Dispatchers.IO) {
            // Repeated header names collapse to their last value here.
            val headerMap = requestHeaders.toMap()
            val response = withContext(Dispatchers.IO) {
                client.request {
                    url(requestUrl)
                    contentType(ContentType.Application.Json)
                    setBody<Any>(body)
                    headers {
                        for ((key, value) in headerMap) {
                            append(key, value)
                        }
                    }
                    attributes.put(ApiClient.requestTagKey, RequestUrlTag(requestUrl))
                    method = HttpMethod.Post
                }
            }
            val text = ResponseTextParser(response)
            // A JSON null reply becomes an empty list, while malformed text makes fromJson throw
            // and the Result fail.
            moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java))
                .fromJson(text) ?: ArrayList<Any>()
        }
    }

    /**
     * Filters by venueId and decodes each entry as a BetRecordBean; otherwise it follows the same
     * request path as fetchBetRecords.
     */
    suspend fun fetchBetRecordList(
        page: Int,
        pageSize: Int,
        startAt: String,
        endAt: String,
        venueId: Int
    ): Result<List<com.dravitro.bean.BetRecordBean>> = runCatching {
        // The flag is fixed at 5 here, whereas fetchBetRecords takes it as an argument.
        val params = arrayOf<Pair<String, Any>>(
            "flag" to 5,
            "page" to page,
            "pageSize" to pageSize,
            "startAt" to startAt,
            "endAt" to endAt,
            "venueId" to venueId
        )
        val client = ApiClient.client
        val encrypted = RequestParams.encrypted
        val json = when (val data: Any = params) {
            is JSONObject -> data.toString()
            is String -> data
            is json.JsonObjectMarker -> ""
            else -> RequestParams.toJson(params).toString()
        }
        Timber.tag("test").d("api=/game/api/v1/record/betRecordList  jsString=$json domain=${site.domain}")
        val requestUrl = CryptoUtils.buildUrl(
            "/game/api/v1/record/betRecordList",
            encrypted,
            client == ApiClient.secondaryClient
        )
        val requestHeaders = buildHeaders().toHeaders()
        // Without JSON text the raw pairs are sent as the body
        val body: Any = if (json.length > 0) {
            if (encrypted) CryptoUtils.encrypt(json) else json
        } else {
            params
        }
        withContext(Dispatchers.IO) {
            val headerMap = requestHeaders.toMap()
            val response = withContext(Dispatchers.IO) {
                client.request {
                    url(requestUrl)
                    contentType(ContentType.Application.Json)
                    setBody<Any>(body)
                    headers {
                        for ((key, value) in headerMap) {
                            append(key, value)
                        }
                    }
                    attributes.put(ApiClient.requestTagKey, RequestUrlTag(requestUrl))
                    method = HttpMethod.Post
                }
            }
            val text = ResponseTextParser(response)
            // Elements that don't match BetRecordBean make fromJson throw, and a JSON null reply
            // yields an empty list.
            moshi.adapter<List<com.dravitro.bean.BetRecordBean>>(Types.newParameterizedType(List::class.java, com.dravitro.bean.BetRecordBean::class.java))
                .fromJson(text) ?: ArrayList()
        }
    }

    /**
     * Takes no paging arguments and expects one summary object rather than a list.
     */
    suspend fun fetchBetRecordTotal(
        startAt: String,
        endAt: String,
        venueId: Int
    ): Result<BetRecordTotalResponse> = runCatching {
        // The same fixed flag of 5 is used as in fetchBetRecordList.
        val params = arrayOf<Pair<String, Any>>(
            "flag" to 5,
            "venueId" to venueId,
            "startAt" to startAt,
            "endAt" to endAt
        )
        val client = ApiClient.client
        val encrypted = RequestParams.encrypted
        val json = when (val data: Any = params) {
            is JSONObject -> data.toString()
            is String -> data
            is json.JsonObjectMarker -> ""
            else -> RequestParams.toJson(params).toString()
        }
        Timber.tag("test").d("api=/game/api/v1/record/betRecordTotal  jsString=$json domain=${site.domain}")
        val requestUrl = CryptoUtils.buildUrl(
            "/game/api/v1/record/betRecordTotal",
            encrypted,
            client == ApiClient.secondaryClient
        )
        val requestHeaders = buildHeaders().toHeaders()
        // Without JSON text the raw pairs are sent as the body
        val body: Any = if (json.length > 0) {
            if (encrypted) CryptoUtils.encrypt(json) else json
        } else {
            params
        }
        withContext(Dispatchers.IO) {
            val headerMap = requestHeaders.toMap()
            val response = withContext(Dispatchers.IO) {
                client.request {
                    url(requestUrl)
                    contentType(ContentType.Application.Json)
                    setBody<Any>(body)
                    headers {
                        for ((key, value) in headerMap) {
                            append(key, value)
                        }
                    }
                    attributes.put(ApiClient.requestTagKey, RequestUrlTag(requestUrl))
                    method = HttpMethod.Post
                }
            }
            val text = ResponseTextParser(response)
            // A JSON null reply makes requireNotNull throw IllegalArgumentException, so the caller
            // gets a failed Result and never a null value.
            requireNotNull(moshi.adapter(BetRecordTotalResponse::class.java).fromJson(text))
        }
    }
}
