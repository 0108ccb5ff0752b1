/*
 * Builds a getLeaguesCount request and runs it on the IO dispatcher, returning the league counts
 * as a Result. The parameter is serialised, then given a timestamp, the venue-launch token (empty
 * when there is none) and the language, and wrapped with the method name and zone id. A copy with
 * the token masked is logged. The body is encoded in release builds and passed, with the headers,
 * the primary retry plugin and the built URL, to LeaguesCountLoader.
 */
package leagues

import app.sport.api.ApiClient
import app.sport.fetch.DateUtils
import app.sport.api.LeaguesCountLoader
import app.sport.api.SportSettings
import app.common.RetryDomainTags
import app.api.request.ApiUtils
import app.api.request.CryptoUtils
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.sport.api.cr.BallType
import com.dravitro.business.sport.api.cr.GetLeaguesCountParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.json.JSONObject

suspend fun fetchLeaguesCount(request: GetLeaguesCountParam): Result<List<BallType>> {
    try {
        // The Moshi JSON text is parsed back into a JSONObject so that fields can be added to it.
        val processor = com.dravitro.api.moshi.adapter(request.javaClass).toJson(request)
        val requestJson = JSONObject()
        val payload = JSONObject(processor)
        payload.put("timestamp", System.currentTimeMillis().toString())

        val venueLaunch = SportSettings.venueLaunch
        payload.put("token", venueLaunch?.uid ?: "")
        payload.put("langx", SportSettings.language)
        requestJson.put("Request", payload)
        requestJson.put("Method", "getLeaguesCount")
        requestJson.put("enName", DateUtils.zoneId)

        // Logged copy with the token masked
        val loggedJson = JSONObject(requestJson.toString())
        loggedJson.getJSONObject("Request").put("token", "***")

        AppLogger.tag("test")
        AppLogger.d("cr参数 :$loggedJson")

        val retryPlugin = RetryDomainTags.primaryPlugin
        // Taken from requestJson rather than the logged copy, so the real token is sent.
        val jsonString = requestJson.toString()

        AppLogger.tag("test")
        AppLogger.d("api=/game/api/v1/venue/resource  jsString=$loggedJson domain=${site.domain}")

        val useRelease = ApiUtils.isReleaseBuild
        // The last argument is true only when the primary plugin is the secondary one.
        val encryptionParams = CryptoUtils.buildUrl(
            "/game/api/v1/venue/resource",
            useRelease,
            retryPlugin == RetryDomainTags.secondaryPlugin
        )

        val headers = buildHeaders()
        val client = ApiClient.ApiClientBuilder.create(headers)
        // An empty body is sent as it is, even in a release build.
        val finalString = if (jsonString.isNotEmpty() && useRelease) {
            CryptoUtils.encode(jsonString)
        } else {
            jsonString
        }

        // LeaguesCountLoader is the block run on IO, and what it returns becomes the success
        // value.
        return Result.success(
            withContext(
                Dispatchers.IO,
                LeaguesCountLoader(client.headers, retryPlugin, encryptionParams, finalString)
            )
        )

    } catch (e: Throwable) {
        // Any throwable from building the request or from the call comes back as a failure instead
        // of being thrown.
        return Result.failure(e)
    }
}
