/*
 * Wraps six sign-in gift activity endpoints as suspend calls that each take an activity id and
 * return a Result. Every call takes the same path: pack the arguments into an array of name/value
 * pairs, turn it into JSON text, log it, build the full URL for the primary client, pick a body
 * that is encrypted in release builds, then POST with headers from a fresh ApiClient and parse the
 * reply with Moshi. The private helpers at the bottom hold these shared steps. Any exception on
 * the way, including a null parse, is caught by runCatching and comes back as a failure.
 */
package app.api.request

import app.client.ApiClient
import app.common.RetryDomainTags
import app.crypto.CryptoUtils
import app.log.AppLogger
import com.dravitro.api.ActivityConfigInfo
import com.dravitro.api.ActivitySignGiftInfo
import com.dravitro.api.buildHeaders
import com.dravitro.api.moshi
import com.dravitro.api.site
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 签到有礼 - API 层
 *
 * 基础地址：/act/api/v1/activitySignGift/
 */
object ActivitySignGiftApi {

    /**
     * 活动配置信息
     */
    suspend fun getActivityConfig(activityId: Int): Result<ActivityConfigInfo> = runCatching {
        // Path relative to the domain; fullDomain below joins it with the host that
        // CryptoUtils.domain picks.
        val urlPart = "/act/api/v1/activitySignGift/activityConfig"
        // Arguments stay an array of name/value pairs so the same value can become JSON text or,
        // when that text is empty, be sent as the body itself; for activityId 12 it holds the
        // single pair activityId to 12.
        val params = arrayOf<Pair<String, Any>>(
            "activityId" to activityId
        )
        val jsString = jsString(params)
        // The path and the unencrypted JSON text are logged before the body is chosen, together
        // with site.domain.
        debugLog(urlPart, jsString)

        // This client both sends the request and, through fullDomain, decides which domain the URL
        // uses, so both steps must use the same client.
        val configBackup = RetryDomainTags.primaryPlugin
        val fullUrl = fullDomain(urlPart, configBackup)

        // A new ApiClient is built from buildHeaders() on every call rather than kept across
        // calls.
        val apiClient = ApiClient.ApiClientBuilder.create(buildHeaders())
        // Worked out before the request block so that block only attaches a ready value; in a
        // release build this is the encrypted form of jsString.
        val requestBody = body(jsString, params)
        withContext(Dispatchers.IO) {
            // Each entry of this header map is appended to the request headers inside the post
            // block.
            val headerMap = apiClient.toMap()
            val response = withContext(Dispatchers.IO) {
                configBackup.post(fullUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(requestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    // The full URL is stored in the request attributes under
                    // RetryDomainTags.requestUrlKey, where code reading that key can find which
                    // URL this call targeted.
                    attributes.put(RetryDomainTags.requestUrlKey, RequestUrlTag(fullUrl))
                }
            }
            // fromJson returns null for a JSON null reply; throwing here makes runCatching report
            // a failure instead of a null success.
            moshi.adapter(ActivityConfigInfo::class.java).fromJson(ResponseToString(response))
                ?: throw Throwable("error")
        }
    }


    /**
     * 每日满签奖励
     */
    suspend fun getDailyFullSignBonus(activityId: Int): Result<ActivitySignGiftInfo> = runCatching {
        // Same flow as getActivityConfig against the getDailyFullSignBonus path, with the reply
        // parsed as ActivitySignGiftInfo.
        val urlPart = "/act/api/v1/activitySignGift/getDailyFullSignBonus"
        val params = arrayOf<Pair<String, Any>>(
            "activityId" to activityId
        )
        val jsString = jsString(params)
        debugLog(urlPart, jsString)

        val configBackup = RetryDomainTags.primaryPlugin
        val fullUrl = fullDomain(urlPart, configBackup)

        val apiClient = ApiClient.ApiClientBuilder.create(buildHeaders())
        val requestBody = body(jsString, params)
        withContext(Dispatchers.IO) {
            val headerMap = apiClient.toMap()
            val response = withContext(Dispatchers.IO) {
                configBackup.post(fullUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(requestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    attributes.put(RetryDomainTags.requestUrlKey, RequestUrlTag(fullUrl))
                }
            }
            moshi.adapter(ActivitySignGiftInfo::class.java).fromJson(ResponseToString(response))
                ?: throw Throwable("error")
        }
    }

    /**
     * patchSign 补签
     */
    suspend fun patchSign(activityId: Int, patchSignDay: String): Result<ActivitySignGiftInfo> = runCatching {
        // This is the only call here that sends two fields; patchSignDay is passed through as
        // given, with no format check in this method.
        val urlPart = "/act/api/v1/activitySignGift/patchSign"
        val params = arrayOf<Pair<String, Any>>(
            "activityId" to activityId,
            "patchSignDay" to patchSignDay
        )
        val jsString = jsString(params)
        debugLog(urlPart, jsString)

        val configBackup = RetryDomainTags.primaryPlugin
        val fullUrl = fullDomain(urlPart, configBackup)

        val apiClient = ApiClient.ApiClientBuilder.create(buildHeaders())
        val requestBody = body(jsString, params)
        withContext(Dispatchers.IO) {
            val headerMap = apiClient.toMap()
            val response = withContext(Dispatchers.IO) {
                configBackup.post(fullUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(requestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    attributes.put(RetryDomainTags.requestUrlKey, RequestUrlTag(fullUrl))
                }
            }
            moshi.adapter(ActivitySignGiftInfo::class.java).fromJson(ResponseToString(response))
                ?: throw Throwable("error")
        }
    }

    /**
     * 签到接口
     */
    suspend fun sign(activityId: Int): Result<ActivitySignGiftInfo> = runCatching {
        // Same flow as the other calls against the sign path; the reply is parsed as
        // ActivitySignGiftInfo.
        val urlPart = "/act/api/v1/activitySignGift/sign"
        val params = arrayOf<Pair<String, Any>>(
            "activityId" to activityId
        )
        val jsString = jsString(params)
        debugLog(urlPart, jsString)

        val configBackup = RetryDomainTags.primaryPlugin
        val fullUrl = fullDomain(urlPart, configBackup)

        val apiClient = ApiClient.ApiClientBuilder.create(buildHeaders())
        val requestBody = body(jsString, params)
        withContext(Dispatchers.IO) {
            val headerMap = apiClient.toMap()
            val response = withContext(Dispatchers.IO) {
                configBackup.post(fullUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(requestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    attributes.put(RetryDomainTags.requestUrlKey, RequestUrlTag(fullUrl))
                }
            }
            moshi.adapter(ActivitySignGiftInfo::class.java).fromJson(ResponseToString(response))
                ?: throw Throwable("error")
        }
    }

    /**
     * signConfirmOk 签到确认
     */
    suspend fun signConfirmOk(activityId: Int): Result<ActivitySignGiftInfo> = runCatching {
        // Same flow against the signConfirmOk path, again returning ActivitySignGiftInfo on
        // success.
        val urlPart = "/act/api/v1/activitySignGift/signConfirmOk"
        val params = arrayOf<Pair<String, Any>>(
            "activityId" to activityId
        )
        val jsString = jsString(params)
        debugLog(urlPart, jsString)

        val configBackup = RetryDomainTags.primaryPlugin
        val fullUrl = fullDomain(urlPart, configBackup)

        val apiClient = ApiClient.ApiClientBuilder.create(buildHeaders())
        val requestBody = body(jsString, params)
        withContext(Dispatchers.IO) {
            val headerMap = apiClient.toMap()
            val response = withContext(Dispatchers.IO) {
                configBackup.post(fullUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(requestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    attributes.put(RetryDomainTags.requestUrlKey, RequestUrlTag(fullUrl))
                }
            }
            moshi.adapter(ActivitySignGiftInfo::class.java).fromJson(ResponseToString(response))
                ?: throw Throwable("error")
        }
    }

    /**
     * 页面信息
     */
    suspend fun getPageInfo(activityId: Int): Result<ActivitySignGiftInfo> = runCatching {
        // Same flow against the pageInfo path; like sign and patchSign it parses into
        // ActivitySignGiftInfo.
        val urlPart = "/act/api/v1/activitySignGift/pageInfo"
        val params = arrayOf<Pair<String, Any>>(
            "activityId" to activityId
        )
        val jsString = jsString(params)
        debugLog(urlPart, jsString)

        val configBackup = RetryDomainTags.primaryPlugin
        val fullUrl = fullDomain(urlPart, configBackup)

        val apiClient = ApiClient.ApiClientBuilder.create(buildHeaders())
        val requestBody = body(jsString, params)
        withContext(Dispatchers.IO) {
            val headerMap = apiClient.toMap()
            val response = withContext(Dispatchers.IO) {
                configBackup.post(fullUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(requestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    attributes.put(RetryDomainTags.requestUrlKey, RequestUrlTag(fullUrl))
                }
            }
            moshi.adapter(ActivitySignGiftInfo::class.java).fromJson(ResponseToString(response))
                ?: throw Throwable("error")
        }
    }

    // ─── 内部工具方法 ─────────────────────────

    private fun jsString(params: Any): String = when (params) {
        is JSONObject -> params.toString()
        is String -> params
        is EmptyContent -> ""
        else -> {
            // Text is chosen by type: a JSONObject prints itself, a String is used as is,
            // EmptyContent gives an empty string, and anything else is cast to the pair array the
            // callers build and converted with ApiUtils.toJsonObject; a value that is not an array
            // fails the cast and throws, which runCatching turns into a failure.
            @Suppress("UNCHECKED_CAST")
            ApiUtils.toJsonObject(params as Array<Pair<String, Any>>).toString()
        }
    }

    /**
     * Sets the logger tag, then writes one line holding the path, the request text and the current
     * site.domain; every call in this object goes through it.
     */
    private fun debugLog(api: String, jsString: String) {
        AppLogger.tag("test")
        AppLogger.log("api=$api  jsString=${jsString} domain=${site.domain}")
    }

    /**
     * Builds the full URL from the path with CryptoUtils.domain, passing the release-build flag
     * and whether the given client is RetryDomainTags.secondaryPlugin; every caller here passes
     * primaryPlugin.
     */
    private fun fullDomain(urlPart: String, client: HttpClient): String =
        CryptoUtils.domain(urlPart, ApiUtils.isReleaseBuild, client == RetryDomainTags.secondaryPlugin)

    // 有参数时按需加密后作为请求体，否则直接发送参数数组
    private fun body(jsString: String, params: Array<Pair<String, Any>>): Any = when {
        // Example: one activity id in a debug build is sent as its plain JSON text, while a
        // release build sends the output of CryptoUtils.encrypt for that same text; an empty
        // string falls back to posting the pair array itself.
        jsString.isNotEmpty() -> if (ApiUtils.isReleaseBuild) CryptoUtils.encrypt(jsString) else jsString
        else -> params
    }
}
