/*
 * Wraps the site-letter endpoints, plus one notice-list endpoint, as suspend functions that return
 * Result. Any exception thrown while building, sending or decoding a request comes back as a
 * failure instead of propagating. Each method runs the same steps in order: pack its arguments
 * into name/value pairs, turn them into JSON text, and pick the encrypted or plain URL and body
 * from ApiUtils.isReleaseBuild. It then builds headers from buildHeaders(), POSTs through the
 * primary client on the IO dispatcher, and passes the response to CommonKtorConverter. Only list,
 * queryNoticeListByPage and getUnreadForType decode the converter's text with Moshi; the others
 * discard it.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.buildHeaders
import com.dravitro.api.moshi
import com.dravitro.api.site
import com.squareup.moshi.Types
import com.dravitro.bean.LetterListResponse
import crypto.CryptoUtils
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import network.ApiClient

/**
 * 站内信API
 */
object LetterApi {
    /**
     * Sends msgType and brType with no message id, unlike read and delete, which also send id.
     * Success yields Unit, so the caller sees only whether the request and conversion completed
     * without throwing.
     */
    suspend fun onekeyRead(msgType: Int, brType: Int): Result<Unit> = runCatching {
        val params = arrayOf(Pair("msgType", msgType), Pair("brType", brType))
        // Read once into a local, so the flag passed to buildUrl and the client that sends the
        // POST come from the same value.
        val primaryPlugin = RetryDomainTags.primaryPlugin
        val requestParams = ApiUtils.buildJsonObject(params)
        // In a release build both the URL and the body take their encrypted form; otherwise the
        // JSON text goes out as is.
        val useEncryption = ApiUtils.isReleaseBuild
        val api = "/site/api/v1/site/letter/onekeyRead"
        val jsString = requestParams.toString()
        AppLogger.setTag("test")
        AppLogger.log("api=$api  jsString=$jsString domain=${site.domain}")
        // The third argument is true only when the primary client equals
        // RetryDomainTags.secondaryPlugin, so buildUrl learns which client will carry the request
        // as well as whether encryption is on.
        val finalUrl = CryptoUtils.buildUrl("/site/api/v1/site/letter/onekeyRead", useEncryption, primaryPlugin == RetryDomainTags.secondaryPlugin)
        val api2 = ApiClient.ApiClientBuilder.build(buildHeaders())
        // The body is chosen in this order: encrypted JSON text when the text is non-empty and
        // encryption is on, plain JSON text when it is non-empty and encryption is off, and the
        // raw Pair array only if the JSON text is empty. For example, onekeyRead(1, 2) in a
        // non-release build sends the JSON text of msgType=1, brType=2 unchanged.
        val finalRequestBody: Any = if (jsString.isNotEmpty()) { if (useEncryption) CryptoUtils.encrypt(jsString) else jsString } else params
        withContext(Dispatchers.IO) {
            // Headers come from the ApiClient built a few lines above for this call, so each
            // request carries whatever buildHeaders() returned at that moment.
            val headerMap = api2.toMap()
            val response = withContext(Dispatchers.IO) {
                primaryPlugin.post(finalUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(finalRequestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    // Tags the request with the final URL, encrypted or not, under the
                    // retry-domain key.
                    attributes.put(RetryDomainTags.retryDomainTagKey, RetryDomainTag(finalUrl))
                }
            }
            // The converter's result is not used here; any exception it throws becomes a Result
            // failure through runCatching.
            CommonKtorConverter.converter(response)
        }
    }
    /**
     * Same request shape as read but on the delete path; id is sent as a string alongside the two
     * type codes.
     */
    suspend fun delete(id: String, msgType: Int, brType: Int): Result<Unit> = runCatching {
        val params = arrayOf(Pair("id", id), Pair("msgType", msgType), Pair("brType", brType))
        val primaryPlugin = RetryDomainTags.primaryPlugin
        val requestParams = ApiUtils.buildJsonObject(params)
        val useEncryption = ApiUtils.isReleaseBuild
        val api = "/site/api/v1/site/letter/delete"
        val jsString = requestParams.toString()
        AppLogger.setTag("test")
        AppLogger.log("api=$api  jsString=$jsString domain=${site.domain}")
        val finalUrl = CryptoUtils.buildUrl("/site/api/v1/site/letter/delete", useEncryption, primaryPlugin == RetryDomainTags.secondaryPlugin)
        val api2 = ApiClient.ApiClientBuilder.build(buildHeaders())
        val finalRequestBody: Any = if (jsString.isNotEmpty()) { if (useEncryption) CryptoUtils.encrypt(jsString) else jsString } else params
        withContext(Dispatchers.IO) {
            val headerMap = api2.toMap()
            val response = withContext(Dispatchers.IO) {
                primaryPlugin.post(finalUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(finalRequestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    attributes.put(RetryDomainTags.retryDomainTagKey, RetryDomainTag(finalUrl))
                }
            }
            CommonKtorConverter.converter(response)
        }
    }
    /**
     * Sends the page window (pageNum, pageSize) together with brType, msgType and userSystem, and
     * decodes the converted text into LetterListResponse.
     */
    suspend fun list(pageNum: Int, pageSize: Int, brType: Int, msgType: Int, userSystem: Int): Result<LetterListResponse> = runCatching {
        val params = arrayOf(Pair("pageNum", pageNum), Pair("pageSize", pageSize), Pair("brType", brType), Pair("msgType", msgType), Pair("userSystem", userSystem))
        val primaryPlugin = RetryDomainTags.primaryPlugin
        val requestParams = ApiUtils.buildJsonObject(params)
        val useEncryption = ApiUtils.isReleaseBuild
        val api = "/site/api/v1/site/letter/list"
        val jsString = requestParams.toString()
        AppLogger.setTag("test")
        AppLogger.log("api=$api  jsString=$jsString domain=${site.domain}")
        val finalUrl = CryptoUtils.buildUrl("/site/api/v1/site/letter/list", useEncryption, primaryPlugin == RetryDomainTags.secondaryPlugin)
        val api2 = ApiClient.ApiClientBuilder.build(buildHeaders())
        val finalRequestBody: Any = if (jsString.isNotEmpty()) { if (useEncryption) CryptoUtils.encrypt(jsString) else jsString } else params
        withContext(Dispatchers.IO) {
            val headerMap = api2.toMap()
            val response = withContext(Dispatchers.IO) {
                primaryPlugin.post(finalUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(finalRequestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    attributes.put(RetryDomainTags.retryDomainTagKey, RetryDomainTag(finalUrl))
                }
            }
            val data = CommonKtorConverter.converter(response)
            // fromJson returns null for a JSON null; the !! then throws, and runCatching turns
            // that into a failed Result rather than a crash.
            moshi.adapter(LetterListResponse::class.java).fromJson(data)!!
        }
    }
    /**
     * Marks one letter read and differs from delete only in its path. Each of the six methods
     * repeats the same steps inline, so a change to any step has to be made in every one.
     */
    suspend fun read(id: String, msgType: Int, brType: Int): Result<Unit> = runCatching {
        val params = arrayOf(Pair("id", id), Pair("msgType", msgType), Pair("brType", brType))
        val primaryPlugin = RetryDomainTags.primaryPlugin
        val requestParams = ApiUtils.buildJsonObject(params)
        val useEncryption = ApiUtils.isReleaseBuild
        val api = "/site/api/v1/site/letter/read"
        val jsString = requestParams.toString()
        AppLogger.setTag("test")
        AppLogger.log("api=$api  jsString=$jsString domain=${site.domain}")
        val finalUrl = CryptoUtils.buildUrl("/site/api/v1/site/letter/read", useEncryption, primaryPlugin == RetryDomainTags.secondaryPlugin)
        val api2 = ApiClient.ApiClientBuilder.build(buildHeaders())
        val finalRequestBody: Any = if (jsString.isNotEmpty()) { if (useEncryption) CryptoUtils.encrypt(jsString) else jsString } else params
        withContext(Dispatchers.IO) {
            val headerMap = api2.toMap()
            val response = withContext(Dispatchers.IO) {
                primaryPlugin.post(finalUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(finalRequestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    attributes.put(RetryDomainTags.retryDomainTagKey, RetryDomainTag(finalUrl))
                }
            }
            CommonKtorConverter.converter(response)
        }
    }
    suspend fun queryNoticeListByPage(pageNum: Int, pageSize: Int, brType: Int): Result<LetterListResponse> = runCatching {
        // category is a fixed comma-separated string rather than a number, and no msgType or
        // userSystem is sent for notices.
        val params = arrayOf(Pair("pageNum", pageNum), Pair("pageSize", pageSize), Pair("brType", brType), Pair("category", "1,2"))
        val primaryPlugin = RetryDomainTags.primaryPlugin
        val requestParams = ApiUtils.buildJsonObject(params)
        val useEncryption = ApiUtils.isReleaseBuild
        val api = "/site/api/v1/advertising/queryNoticeListByPage"
        val jsString = requestParams.toString()
        AppLogger.setTag("test")
        AppLogger.log("api=$api  jsString=$jsString domain=${site.domain}")
        val finalUrl = CryptoUtils.buildUrl("/site/api/v1/advertising/queryNoticeListByPage", useEncryption, primaryPlugin == RetryDomainTags.secondaryPlugin)
        val api2 = ApiClient.ApiClientBuilder.build(buildHeaders())
        val finalRequestBody: Any = if (jsString.isNotEmpty()) { if (useEncryption) CryptoUtils.encrypt(jsString) else jsString } else params
        withContext(Dispatchers.IO) {
            val headerMap = api2.toMap()
            val response = withContext(Dispatchers.IO) {
                primaryPlugin.post(finalUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(finalRequestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    attributes.put(RetryDomainTags.retryDomainTagKey, RetryDomainTag(finalUrl))
                }
            }
            // This path lies under advertising rather than site/letter, yet the reply is decoded
            // with the same LetterListResponse adapter as list.
            moshi.adapter(LetterListResponse::class.java).fromJson(CommonKtorConverter.converter(response))!!
        }
    }
    /**
     * Returns the decoded reply as an untyped map. Moshi's untyped adapter reads JSON numbers as
     * Double, so counts arrive as Double values, not Int.
     */
    suspend fun getUnreadForType(userSystem: Int): Result<Map<String, Any>> = runCatching {
        val params = arrayOf(Pair("userSystem", userSystem))
        val primaryPlugin = RetryDomainTags.primaryPlugin
        val requestParams = ApiUtils.buildJsonObject(params)
        val useEncryption = ApiUtils.isReleaseBuild
        val api = "/site/api/v1/site/letter/getUnreadForType"
        val jsString = requestParams.toString()
        AppLogger.setTag("test")
        AppLogger.log("api=$api  jsString=$jsString domain=${site.domain}")
        val finalUrl = CryptoUtils.buildUrl("/site/api/v1/site/letter/getUnreadForType", useEncryption, primaryPlugin == RetryDomainTags.secondaryPlugin)
        val api2 = ApiClient.ApiClientBuilder.build(buildHeaders())
        val finalRequestBody: Any = if (jsString.isNotEmpty()) { if (useEncryption) CryptoUtils.encrypt(jsString) else jsString } else params
        withContext(Dispatchers.IO) {
            val headerMap = api2.toMap()
            val response = withContext(Dispatchers.IO) {
                primaryPlugin.post(finalUrl) {
                    contentType(ContentType.Application.Json)
                    setBody(finalRequestBody)
                    headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    attributes.put(RetryDomainTags.retryDomainTagKey, RetryDomainTag(finalUrl))
                }
            }
            // Types.newParameterizedType supplies the Map<String, Any> type at run time, because a
            // class literal cannot carry generic arguments.
            moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)).fromJson(CommonKtorConverter.converter(response))!!
        }
    }
}
