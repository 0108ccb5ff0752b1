/*
 * Builds a morebetting envelope in the same way as the game-list request and posts it through
 * callGameListApiResource. It parses the reply as a single JSON object and returns a Result, so
 * failures reach the caller as values.
 */
package app.sport.api

import app.api.request.ApiUtils
import app.common.RetryDomainTags
import com.squareup.moshi.Moshi
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.sport.api.cr.MorebettingParam
import crypto.CryptoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject
import venue.VenueConfig

/**
 * runCatching turns any exception from serialization, encryption, the network or parsing into
 * Result.failure instead of throwing.
 */
suspend fun fetchMoreBetting(data: MorebettingParam): Result<JSONObject> = runCatching {
    val moshi: Moshi = Moshi.Builder().build()
    // 参数转化为json串
    val paramsJson = moshi.adapter(data.javaClass).toJson(data)
    val jsonObject = JSONObject()
    val dataObject: JSONObject = JSONObject(paramsJson)
    dataObject.put("timestamp", System.currentTimeMillis().toString())
    val token: String = SportSettings.venueLaunch?.uid ?: ""
    dataObject.put("token", token)
    dataObject.put("langx", SportSettings.language)
    jsonObject.put("Request", dataObject)
    jsonObject.put("Method", "morebetting")
    jsonObject.put("enName", VenueConfig.enName)

    AppLogger.tag("test")
    AppLogger.log("cr参数 :" + jsonObject.withoutToken())

    val domainType = RetryDomainTags.primaryPlugin

    val apiResource = "/game/api/v1/venue/resource"
    val jsString = jsonObject.toString()

    AppLogger.tag("test")
    AppLogger.log("api=$apiResource  jsString=${jsonObject.withoutToken()} domain=${site.domain}")
    val autoEscape = ApiUtils.isReleaseBuild
    val slow = domainType == RetryDomainTags.secondaryPlugin
    val url = CryptoUtils.buildUrl(apiResource, autoEscape, slow)
    val headers = buildHeaders().toHeaders()
    // 开启加密时对非空请求体加密
    val body = if (jsString.isNotEmpty() && autoEscape) CryptoUtils.encrypt(jsString) else jsString
    withContext(Dispatchers.IO) {
        // Unlike the game list, this reply must be one JSON object, or the Result holds a
        // JSONException.
        JSONObject(callGameListApiResource(headers, domainType, url, body))
    }
}
