package app.sport.api

import app.api.request.ApiUtils
import app.common.RetryDomainTags
import app.network.ApiClient
import app.sport.fetch.DateUtils
import com.dravitro.api.buildHeaders
import com.dravitro.api.moshi
import com.dravitro.business.sport.api.cr.GetAllGameParam
import com.dravitro.business.sport.bean.GameBean
import crypto.CryptoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject

/**
 * The sportsbook proxy: every call is a POST of
 * {"Request":{...fields, timestamp, token, langx}, "Method":..., "enName":...} to
 * /game/api/v1/venue/resource, answered with the venue's data in the usual envelope.
 */
object VenueResource {
    const val PATH = "/game/api/v1/venue/resource"

    /** The envelope's data of one call, as text. */
    suspend fun call(method: String, request: JSONObject = JSONObject()): String {
        request.put("timestamp", System.currentTimeMillis().toString())
        request.put("token", SportSettings.venueLaunch?.token ?: "")
        request.put("langx", SportSettings.languageCode)
        val body = JSONObject().put("Request", request).put("Method", method).put("enName", DateUtils.zoneId).toString()
        val encrypt = ApiUtils.isReleaseBuild
        val url = CryptoUtils.buildUrl(PATH, encrypt, false)
        val sent = if (encrypt && body.isNotEmpty()) CryptoUtils.encrypt(body) else body
        return withContext(Dispatchers.IO) {
            ApiClient.postForData(buildHeaders().toHeaders(), RetryDomainTags.primaryPlugin, url, sent)
        }
    }

    /** Posts a whole envelope {"Request", "Method", "enName"} built by the caller; the data as text. */
    suspend fun send(json: JSONObject): String {
        val body = json.toString()
        val encrypt = ApiUtils.isReleaseBuild
        val url = CryptoUtils.buildUrl(PATH, encrypt, false)
        val sent = if (encrypt && body.isNotEmpty()) CryptoUtils.encrypt(body) else body
        return withContext(Dispatchers.IO) {
            ApiClient.postForData(buildHeaders().toHeaders(), RetryDomainTags.primaryPlugin, url, sent)
        }
    }

    /** moreorder's answer: one OrderResponse a bet. */
    fun orderResponses(data: String): List<com.dravitro.business.sport.api.cr.OrderResponse> =
        moshi.adapter<List<com.dravitro.business.sport.api.cr.OrderResponse>>(
            com.squareup.moshi.Types.newParameterizedType(List::class.java, com.dravitro.business.sport.api.cr.OrderResponse::class.java)
        ).fromJson(data.ifBlank { "[]" }).orEmpty()

    /** The sports marquee's notices ("scrollData"). */
    suspend fun getScrollList(param: com.dravitro.business.sport.api.cr.GetScrollParam): Result<List<com.dravitro.business.sport.api.cr.GetScrollResponse>> = runCatching {
        val array = JSONObject(call("getScrollList", fields(param)).ifBlank { "{}" }).optJSONArray("scrollData") ?: org.json.JSONArray()
        List(array.length()) { i -> array.getJSONObject(i).let { com.dravitro.business.sport.api.cr.GetScrollResponse(it.optString("id"), it.optString("content"), it.optString("time")) } }
    }

    /** getFSGameData: a league's outright markets (app/sport/api/FsGameDataCall.kt reads "GameData"). */
    suspend fun getFSGameData(param: com.dravitro.business.sport.api.cr.GetFSGameDataParam): Result<List<com.dravitro.business.sport.bean.ChampainHandicapPlayBean>> = runCatching {
        val request = fields(param)
        request.put("timestamp", System.currentTimeMillis().toString())
        request.put("token", SportSettings.venueLaunch?.token ?: "")
        request.put("langx", SportSettings.languageCode)
        val body = JSONObject().put("Request", request).put("Method", "getFSGameData").put("enName", DateUtils.zoneId).toString()
        val encrypt = ApiUtils.isReleaseBuild
        FsGameDataCall(buildHeaders().toHeaders(), RetryDomainTags.primaryPlugin, CryptoUtils.buildUrl(PATH, encrypt, false), if (encrypt) CryptoUtils.encrypt(body) else body, param)()
    }

    /** A request bean's fields as the Request object. */
    fun fields(bean: Any): JSONObject = JSONObject(moshi.adapter(bean.javaClass).toJson(bean))

    /** The games of one list call ("AllGameData" or "GameListData"), parsed. */
    suspend fun games(method: String, request: JSONObject): List<GameBean> {
        val data = JSONObject(call(method, request).ifBlank { "{}" })
        return GameParser.parseGames(data.optJSONArray("AllGameData") ?: data.optJSONArray("GameListData"))
    }

    suspend fun requestAllGames(param: GetAllGameParam): Result<List<GameBean>> = runCatching { games("getAllGame", fields(param)) }

    /** getLeaguesList: the leagues (id, name, category) of one state of a ball type. */
    suspend fun getLeaguesList(param: com.dravitro.business.sport.api.cr.GetLeaguesListParam): Result<List<com.dravitro.business.sport.bean.LeagueBean>> = runCatching {
        val array = org.json.JSONArray(call("getLeaguesList", fields(param)).ifBlank { "[]" })
        List(array.length()) { i ->
            array.getJSONObject(i).let { com.dravitro.business.sport.bean.LeagueBean(it.optString("id"), it.optString("name"), it.optString("category")) }
        }
    }
}
