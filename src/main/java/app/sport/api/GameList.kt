/*
 * Builds the venue resource envelope for getGameList, encrypts it in release builds, posts it
 * through the primaryPlugin client and parses the reply as an array of JSON objects.
 * fetchGameLists runs that request for three categories in turn, treats any failure as an empty
 * result, and merges and sorts the results. Small helpers for status codes, text validation,
 * masking and truncation follow.
 */
package app.sport.api

import app.api.request.ApiRequestHolder
import app.api.request.ApiUtils
import app.api.request.CommonKtorConverter
import app.common.RetryDomainTags
import app.util2.ValidationPatterns
import com.squareup.moshi.Moshi
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.sport.api.cr.GetGameListParam
import crypto.CryptoUtils
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONArray
import org.json.JSONObject
import venue.VenueConfig

/**
 * 以 POST 发送请求体并返回转换后的响应文本
 */
internal suspend fun callGameListApiResource(
    commonHeaders: Headers,
    client: HttpClient,
    path: String,
    body: String,
): String {
    // A repeated header name keeps only its last value, because Iterable<Pair>.toMap overwrites
    // earlier entries.
    val headersMap: Map<String, String> = commonHeaders.toMap()
    val response = withContext(Dispatchers.IO) {
        client.post {
            url(path)
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
            headers {
                headersMap.forEach { (k, v) ->
                    append(k, v)
                }
            }
            attributes.put(RetryDomainTags.requestHolderKey, ApiRequestHolder(path))
        }
    }
    // Returns the converted text unparsed, and callers choose whether to read it as an array or an
    // object.
    return CommonKtorConverter(response)
}

// 日志用副本，隐藏 token
internal fun JSONObject.withoutToken(): JSONObject =
    JSONObject(toString()).also { it.getJSONObject("Request").put("token", "***") }

// ✅ 获取游戏列表
suspend fun requestGameList(param: GetGameListParam): Any? {
    val moshi: Moshi = Moshi.Builder().build()
    // 参数转化为json串
    val paramsJson = moshi.adapter(GetGameListParam::class.java).toJson(param)
    val jsonObject = JSONObject()
    val dataObject: JSONObject = JSONObject(paramsJson)

    // timestamp, token and langx are added after Moshi serialization, so they override same-named
    // fields from the param; the token is "" when venueLaunch is null.
    dataObject.put("timestamp", System.currentTimeMillis().toString())
    val token: String = SportSettings.venueLaunch?.uid ?: ""
    dataObject.put("token", token)
    dataObject.put("langx", SportSettings.language)
    // The envelope has the form {"Request":{params…}, "Method":"getGameList", "enName":…}.
    jsonObject.put("Request", dataObject)
    jsonObject.put("Method", "getGameList")
    jsonObject.put("enName", VenueConfig.enName)

    AppLogger.tag("test")
    AppLogger.log("cr参数 :" + jsonObject.withoutToken())
    val domainType = RetryDomainTags.primaryPlugin

    val apiResource = "/game/api/v1/venue/resource"
    val jsString = jsonObject.toString()

    AppLogger.tag("test")
    AppLogger.log("api=$apiResource  jsString=${jsonObject.withoutToken()} domain=${site.domain}")
    // One flag controls both the URL form and whether the body is encrypted, so they always match.
    val autoEscape = ApiUtils.isReleaseBuild
    // The client variable domainType is compared with secondaryPlugin to pick the URL variant.
    val slow = domainType == RetryDomainTags.secondaryPlugin
    val url = CryptoUtils.buildUrl(apiResource, autoEscape, slow)
    val headers = buildHeaders().toHeaders()
    // 开启加密时对非空请求体加密
    val body = if (jsString.isNotEmpty() && autoEscape) CryptoUtils.encrypt(jsString) else jsString
    return withContext(Dispatchers.IO) {
        // The reply must be a JSON array of objects, or a JSONException is thrown. The declared
        // return is Any?, but the value is a List<JSONObject>, which fetchGameLists casts back.
        val array = JSONArray(callGameListApiResource(headers, domainType, url, body))
        List(array.length()) { array.getJSONObject(it) }
    }
}


/**
 * Only codes 1 and 2 count as active; 0 or 3 return false.
 */
fun Int.isActive(): Boolean = when (this) {
    1, 2 -> true
    else -> false
}

/**
 * A null receiver is false; otherwise the text is checked with strongPasswordPattern.matches.
 */
fun String?.isValidText(): Boolean {
    if (this == null) return false
    return ValidationPatterns.strongPasswordPattern.matches(this)
}

/**
 * The range is inclusive: 200 and 299 are true, 300 is false.
 */
fun HttpStatusCode.isSuccessful(): Boolean = value in 200..299


/**
 * For example, ("13812345678", 3, "****", 4) has length 11 > 7 and gives "138****5678". Input no
 * longer than prefixLen + suffixLen is returned whole, and null gives "". The mask is inserted as
 * given, whatever the number of hidden characters.
 */
fun maskMiddle(input: String?, prefixLen: Int, mask: String, suffixLen: Int): String {
    if (input == null || input.length <= prefixLen + suffixLen) {
        return input ?: ""
    }
    val prefix = input.substring(0, prefixLen)
    val suffix = input.substring(input.length - suffixLen)
    return prefix + mask + suffix
}

/**
 * Text that already contains "*" is returned as is. "abc" gives "a**", one character is unchanged,
 * and null gives "".
 */
fun maskAllButFirst(input: String?): String {
    if (input == null || input.contains("*")) {
        return input ?: ""
    }
    if (input.length <= 1) return input
    val prefix = input.substring(0, 1)
    return prefix + "*".repeat(input.length - 1)
}

/**
 * "abcdefghijkl" gives "abcdefghij"; text of 10 or fewer characters is unchanged.
 */
fun String?.truncateToTen(): String {
    if (this == null) return ""
    return if (this.length > 10) this.substring(0, 10) else this
}


// 依次请求 RB、FU、FT 三类列表，单类失败时按空列表处理，最后合并排序
suspend fun fetchGameLists(member: String, currency: String): List<*> {
    val list: MutableList<JSONObject> = mutableListOf()
    val resRb: List<JSONObject> = try {
        val parmRb = GetGameListParam(
            memberAccount = member,
            gameCategory = "RB",
            gameFiltr = "",
            sort = "",
            currency = currency,
            handicap = SportSettings.handicapType.value
        )
        // The requests run one after another. A null reply fails this cast, and that exception,
        // like any network or parse error, falls through to the empty list.
        requestGameList(parmRb) as List<JSONObject>
    } catch (e: Exception) {
        ArrayList()
    }
    list.addAll(resRb)

    val resToday: List<JSONObject> = try {
        val parmToday = GetGameListParam(
            memberAccount = member,
            gameCategory = "FU",
            gameFiltr = "",
            sort = "",
            currency = currency,
            handicap = SportSettings.handicapType.value
        )
        requestGameList(parmToday) as List<JSONObject>
    } catch (e: Exception) {
        ArrayList()
    }
    list.addAll(resToday)

    val resEarly: List<JSONObject> = try {
        val parmEarly = GetGameListParam(
            memberAccount = member,
            gameCategory = "FT",
            gameFiltr = "",
            sort = "",
            currency = currency,
            handicap = SportSettings.handicapType.value
        )
        requestGameList(parmEarly) as List<JSONObject>
    } catch (e: Exception) {
        ArrayList()
    }
    list.addAll(resEarly)

    // Items start in RB, FU, FT order, and GameListComparator then decides the final order.
    if (list.size > 1) {
        list.sortWith(GameListComparator())
    }
    return list
}
