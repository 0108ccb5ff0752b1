/*
 * Wraps a set of backend configuration endpoints and a timed domain-status probe. The endpoints
 * cover the domain list, invitation settings, online customer service, pre-info, country areas and
 * app updates. Each fetch method runs the same steps: read the primary plugin, serialize the
 * request to a JSON string, log it, sign the endpoint path, build headers, encrypt the body in
 * release builds when it is non-empty, then run the endpoint call on Dispatchers.IO. runCatching
 * wraps each sequence, so an exception at any step comes back as a failed Result instead of
 * propagating. Apart from logging, the only state written here is QueryState defaults, which
 * getPreInfo updates after a successful fetch, while checkDomain returns a LayoutType directly.
 */
package com.dravitro.api

import client.ApiClient
import com.dravitro.bean.InvitePrizeConfig
import com.dravitro.bean.InvitePrizeInfo
import com.dravitro.bean.NewVersionInfo
import com.dravitro.bean.OnlineServiceResponse
import com.dravitro.bean.PreInfo
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import app.common.RetryDomainTags
import crypto.CryptoUtils
import app.AppContext
import app.domain.DomainLists
import app.domain.LayoutType
import json.JsonObjectMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import log.AppLogger
import org.json.JSONObject
import app.api.request.ApiUtils
import app.api.request.ConfigDomainLoader
import app.api.request.CountryAreaCall
import app.api.request.DomainStatusCheck
import app.api.request.InviteBaseConfigCall
import app.api.request.postInvitePrizeConfig
import app.api.request.InvitePrizeInfoCall
import app.api.request.OnlineServiceFetch
import app.api.request.PreInfoLambda
import app.api.request.VersionInfoRequest
import app.compose.QueryState
import java.util.concurrent.CancellationException

/**
 * The object holds no fields of its own. Every method reads RetryDomainTags.primaryPlugin and
 * ApiUtils.isReleaseBuild afresh at call time, so a change to either between calls affects the
 * client, signature and encryption of the next request.
 */
object ConfigApi {
    
    /**
     * This is the request body for getDomain. With the defaults, the generated Moshi adapter
     * writes {"type":1,"typeList":[3,24,51],"page":1}.
     */
    @JsonClass(generateAdapter = true)
    class GetDomainParam(
        val type: Int = 1,
        val typeList: Array<Int> = arrayOf(3, 24, 51),
        val page: Int = 1
    )
    

    /**
     * 检查域名状态（使用 withTimeout 实现 3 秒超时）
     * 
     * 返回值：
     * - LayoutType.UnknownLayout - 超时
     * - LayoutType.BlockLayout - 其他异常
     * 
     * @param site 要检查的域名URL
     * @return LayoutType 域名状态
     */
    suspend fun checkDomain(site: String): LayoutType {
        /**
         * The try is an expression, so the value from the check or the status picked in the catch
         * becomes result. Either way, both paths reach the final log and return.
         */
        val result: LayoutType = try {
            // Past 3000 ms, withTimeout throws TimeoutCancellationException, which is a
            // CancellationException subtype. A slow site therefore ends up as UnknownLayout.
            withTimeout(3000L) {
                // The catch below receives any exception thrown by the status check itself, not
                // only the timeout. Those other exceptions map to BlockLayout.
                DomainStatusCheck(site).checkDomainStatus()
            }
        } catch (e: Throwable) {
            // Cancellation of the caller is rethrown; every other throwable, the timeout included,
            // is turned into a status here and a result is logged.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            // e.message can be null, in which case the log shows "null" after e=.
            AppLogger.logger.log("checkDomainStatus", "$site catch e=${e.message}")
            e.printStackTrace()
            // By this point the only CancellationException left is the timeout, because any other
            // cancellation was rethrown just above.
            if (e is CancellationException) {
                LayoutType.UnknownLayout // 超时
            } else {
                LayoutType.BlockLayout // 其他异常
            }
        }
        /**
         * The log is written for both a returned and a substituted status. For example, a site
         * that takes 5 seconds logs status=UnknownLayout.
         */
        AppLogger.logger.log("checkDomainStatus", "$site/api/checkDomain/v1  status=$result")
        return result
    }

    
    /**
     * 获取域名配置列表
     */
    suspend fun getDomain(): Result<DomainLists> {
        return runCatching {
            // This is read once per call. The same value selects the client passed to the loader
            // and decides the last argument of sign, which keeps the two consistent within one
            // request.
            val primary = RetryDomainTags.primaryPlugin
            val requestDataProvider: Any = GetDomainParam()

            val isReleaseBuild = ApiUtils.isReleaseBuild
            
            // requestDataProvider is a GetDomainParam here, so the else branch runs and Moshi
            // produces the JSON shown on GetDomainParam.
            val plainRequestDataJsonString: String = when (val data = requestDataProvider) {
                is Array<*> -> {
                    ApiUtils.buildJsonObject((data as Array<Pair<String, Any?>>)).toString()
                }

                else -> {
                    Moshi.Builder().build().adapter(GetDomainParam::class.java).toJson(data as GetDomainParam)
                }
            }
            
            
            AppLogger.logger.tag("test")
            // The plain body is logged before any encryption, so debug output always shows the
            // readable request.
            AppLogger.logger.debug("api=/site/api/v1/configuration/getDomain  jsString=$plainRequestDataJsonString domain=${site.domain}")

            val targetMethodForHmac = "/site/api/v1/configuration/getDomain"
            // sign receives only the path, the build flag and whether the primary plugin equals
            // the secondary plugin tag. The body is not passed to it.
            val signature = CryptoUtils.sign(targetMethodForHmac, isReleaseBuild, primary == RetryDomainTags.secondaryPlugin)
            val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
            
            // 非空参数在 release 构建下加密，空参数时传原始对象
            val dataForRequest: Any = if (plainRequestDataJsonString.isNotEmpty() && isReleaseBuild) {
                CryptoUtils.encrypt(plainRequestDataJsonString)
            } else {
                plainRequestDataJsonString.ifEmpty { requestDataProvider }
            }
            
            // The loader runs on the IO dispatcher, and its return value becomes the Result value
            // unchanged.
            val rawResult = withContext(Dispatchers.IO) {
                ConfigDomainLoader(
                    headers = headers,
                    client = primary,
                    signature = signature,
                    plainRequestDataJsonString = dataForRequest
                )
            }
            
            rawResult
        }
    }
    
    /**
     * 根据被邀请人ID获取邀请基础配置
     */
    suspend fun getInviteBaseConfig(inviteeId: Int): Result<List<Any>> {
        return runCatching {
            // This single pair is the whole request. For example, inviteeId 42 becomes one
            // "inviteeId" entry in the object built by ApiUtils.buildJsonObject.
            val requestPairs = arrayOf<Pair<String, Any?>>("inviteeId" to inviteeId)
            val requestDataProvider: Any = requestPairs
            val primary = RetryDomainTags.primaryPlugin
            
            val isReleaseBuild = ApiUtils.isReleaseBuild
            
            // requestDataProvider is the pair array, so it matches none of JSONObject, String or
            // JsonObjectMarker, and the else branch builds the body from requestPairs.
            val plainRequestDataJsonString: String = when (val data = requestDataProvider) {
                is JSONObject -> data.toString()
                is String -> data
                is JsonObjectMarker -> ""
                else -> ApiUtils.buildJsonObject(requestPairs).toString()
            }
            
            
            AppLogger.logger.tag("test")
            AppLogger.logger.debug("api=/act/api/v1/invite/baseConfig  jsString=$plainRequestDataJsonString domain=${site.domain}")

            val targetMethodForHmac = "/act/api/v1/invite/baseConfig"
            val signature = CryptoUtils.sign(targetMethodForHmac, isReleaseBuild, primary == RetryDomainTags.secondaryPlugin)
            val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
            
            val dataForRequest: Any = if (plainRequestDataJsonString.isNotEmpty() && isReleaseBuild) {
                CryptoUtils.encrypt(plainRequestDataJsonString)
            } else {
                plainRequestDataJsonString.ifEmpty { requestDataProvider }
            }
            
            // The call's value is cast to List<Any> afterwards. Because element types are erased,
            // the cast only checks that the value is a List. A non-List value throws
            // ClassCastException, which runCatching returns as a failure.
            val rawResult = withContext(Dispatchers.IO) {
                InviteBaseConfigCall(
                    headers = headers,
                    client = primary,
                    signature = signature,
                    plainRequestDataJsonString = dataForRequest
                )
            }
            
            // 类型转换
            rawResult as List<Any>
        }
    }

    /**
     * 获取邀请奖励配置信息
     */
    suspend fun getInvitePrizeConfig(): Result<InvitePrizeConfig> {
        return runCatching {
            val primary = RetryDomainTags.primaryPlugin
            // A plain Any has no fields. Moshi's adapter for Object writes such a value as {}, so
            // the body string is never empty here.
            val requestDataProvider = Any()
            
            val isReleaseBuild = ApiUtils.isReleaseBuild
            
            val plainRequestDataJsonString: String =
                Moshi.Builder().build().adapter(requestDataProvider.javaClass).toJson(requestDataProvider)
            
            
            AppLogger.logger.tag("test")
            AppLogger.logger.debug("api=/act/api/v1/invite/invitePrizeConfig  jsString=$plainRequestDataJsonString domain=${site.domain}")

            val targetMethodForHmac = "/act/api/v1/invite/invitePrizeConfig"
            val signature = CryptoUtils.sign(targetMethodForHmac, isReleaseBuild, primary == RetryDomainTags.secondaryPlugin)
            val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
            
            // With the body "{}", release builds send it encrypted and debug builds send the
            // string "{}" as is.
            val dataForRequest: Any = if (plainRequestDataJsonString.isNotEmpty() && isReleaseBuild) {
                CryptoUtils.encrypt(plainRequestDataJsonString)
            } else {
                plainRequestDataJsonString.ifEmpty { requestDataProvider }
            }
            
            val rawResult = withContext(Dispatchers.IO) {
                // The arguments are positional, in the order headers, client, signature, body.
                // This matches the named arguments used by the other calls.
                postInvitePrizeConfig(headers, primary, signature, dataForRequest)
            }
            
            rawResult
        }
    }


    suspend fun getInvitePrizeInfo(): Result<InvitePrizeInfo> {
        return runCatching {
            val primary = RetryDomainTags.primaryPlugin
            // As in getInvitePrizeConfig, this empty Any serializes to "{}", so release builds
            // always encrypt the body.
            val requestDataProvider = Any()
            
            val isReleaseBuild = ApiUtils.isReleaseBuild
            
            val plainRequestDataJsonString: String =
                Moshi.Builder().build().adapter(requestDataProvider.javaClass).toJson(requestDataProvider)
            
            
            AppLogger.logger.tag("test")
            AppLogger.logger.debug("api=/act/api/v1/invite/invitePrizeInfo  jsString=$plainRequestDataJsonString domain=${site.domain}")

            val targetMethodForHmac = "/act/api/v1/invite/invitePrizeInfo"
            val signature = CryptoUtils.sign(targetMethodForHmac, isReleaseBuild, primary == RetryDomainTags.secondaryPlugin)
            val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
            
            val dataForRequest: Any = if (plainRequestDataJsonString.isNotEmpty() && isReleaseBuild) {
                CryptoUtils.encrypt(plainRequestDataJsonString)
            } else {
                plainRequestDataJsonString.ifEmpty { requestDataProvider }
            }
            
            // The call runs on the IO dispatcher, and its value becomes the InvitePrizeInfo result
            // without further checks.
            val rawResult = withContext(Dispatchers.IO) {
                InvitePrizeInfoCall(
                    headers = headers,
                    client = primary,
                    signature = signature,
                    plainRequestDataJsonString = dataForRequest
                )
            }
            
            rawResult
        }
    }

    suspend fun getOnlineCustomService(): Result<OnlineServiceResponse> {
        return runCatching {
            val primary = RetryDomainTags.primaryPlugin
            // Like the other parameterless endpoints, the body becomes "{}" and is encrypted only
            // in release builds.
            val requestDataProvider = Any()
            
            val isReleaseBuild = ApiUtils.isReleaseBuild
            
            val plainRequestDataJsonString: String =
                Moshi.Builder().build().adapter(requestDataProvider.javaClass).toJson(requestDataProvider)
            
            
            AppLogger.logger.tag("test")
            AppLogger.logger.debug("api=/site/api/v1/configuration/onlinecustomservice  jsString=$plainRequestDataJsonString domain=${site.domain}")

            val targetMethodForHmac = "/site/api/v1/configuration/onlinecustomservice"
            val signature = CryptoUtils.sign(targetMethodForHmac, isReleaseBuild, primary == RetryDomainTags.secondaryPlugin)
            val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
            
            val dataForRequest: Any = if (plainRequestDataJsonString.isNotEmpty() && isReleaseBuild) {
                CryptoUtils.encrypt(plainRequestDataJsonString)
            } else {
                plainRequestDataJsonString.ifEmpty { requestDataProvider }
            }
            
            // The response is returned as OnlineServiceResponse unchanged. Any failure in the call
            // becomes a failed Result.
            val rawResult = withContext(Dispatchers.IO) {
                OnlineServiceFetch(
                    headers = headers,
                    client = primary,
                    signature = signature,
                    plainRequestDataJsonString = dataForRequest
                )
            }
            
            rawResult
        }
    }


    /**
     * IP和域名信息
     */
    suspend fun getPreInfo(): Result<PreInfo> {
        return runCatching {
            val primary = RetryDomainTags.primaryPlugin
            // Again this serializes to "{}". The endpoint takes no parameters of its own.
            val requestDataProvider = Any()
            
            val isReleaseBuild = ApiUtils.isReleaseBuild
            
            val plainRequestDataJsonString: String =
                Moshi.Builder().build().adapter(requestDataProvider.javaClass).toJson(requestDataProvider)
            
            
            AppLogger.logger.tag("test")
            AppLogger.logger.debug("api=/site/api/v1/configuration/preInfo  jsString=$plainRequestDataJsonString domain=${site.domain}")

            val targetMethodForHmac = "/site/api/v1/configuration/preInfo"
            val signature = CryptoUtils.sign(targetMethodForHmac, isReleaseBuild, primary == RetryDomainTags.secondaryPlugin)
            val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
            
            val dataForRequest: Any = if (plainRequestDataJsonString.isNotEmpty() && isReleaseBuild) {
                CryptoUtils.encrypt(plainRequestDataJsonString)
            } else {
                plainRequestDataJsonString.ifEmpty { requestDataProvider }
            }
            
            val rawResult = withContext(Dispatchers.IO) {
                // If this call throws, runCatching returns the failure before QueryState is
                // touched.
                PreInfoLambda(
                    headers = headers,
                    client = primary,
                    signature = signature,
                    plainRequestDataJsonString = dataForRequest
                )
            }
            
            // 更新 QueryState
            val preInfo = rawResult
            // Title and subtitle both take the returned IP and are set on the current defaults
            // value in place. This runs only after the fetch succeeds, so a failed fetch leaves
            // them unchanged.
            QueryState.defaults.value.apply {
                title = preInfo.ip
                subtitle = preInfo.ip
            }
            // The PreInfo returned is the same object whose ip was just copied into the defaults.
            preInfo
        }
    }

    suspend fun queryCountryArea(): Result<List<Any>> {
        return runCatching {
            val primary = RetryDomainTags.primaryPlugin
            // This is an empty object body again, so the request carries "{}", encrypted in
            // release builds.
            val requestDataProvider = Any()
            
            val isReleaseBuild = ApiUtils.isReleaseBuild
            
            val plainRequestDataJsonString: String =
                Moshi.Builder().build().adapter(requestDataProvider.javaClass).toJson(requestDataProvider)
            
            
            AppLogger.logger.tag("test")
            AppLogger.logger.debug("api=/site/api/v1/site/countryArea/queryCountryArea  jsString=$plainRequestDataJsonString domain=${site.domain}")

            val targetMethodForHmac = "/site/api/v1/site/countryArea/queryCountryArea"
            val signature = CryptoUtils.sign(targetMethodForHmac, isReleaseBuild, primary == RetryDomainTags.secondaryPlugin)
            val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
            
            val dataForRequest: Any = if (plainRequestDataJsonString.isNotEmpty() && isReleaseBuild) {
                CryptoUtils.encrypt(plainRequestDataJsonString)
            } else {
                plainRequestDataJsonString.ifEmpty { requestDataProvider }
            }
            
            val rawResult = withContext(Dispatchers.IO) {
                // Unlike the other calls, CountryAreaCall is constructed and then invoked with ().
                // The invocation's value is what gets cast to List<Any> below, and a non-List
                // value becomes a failed Result.
                CountryAreaCall(headers, primary, signature, dataForRequest)()
            }
            
            // 类型转换
            rawResult as List<Any>
        }
    }

    
    /**
     * 检查版本更新信息
     * @return NewVersionInfo 版本更新信息
     */
    suspend fun checkAppUpdate(): Result<NewVersionInfo> {
        return runCatching {
            // AppContext.get() supplies the application's package name. It is sent under the key
            // "package" and is the only request field.
            val packageName = AppContext.get().packageName
            val requestPairs = arrayOf<Pair<String, Any?>>("package" to packageName)
            val requestDataProvider: Any = requestPairs
            
            val primary = RetryDomainTags.primaryPlugin

            // requestDataProvider is the pair array, so the conversion below falls to its else
            // branch and builds the JSON object from requestPairs.
            val isReleaseBuild = ApiUtils.isReleaseBuild
            
            // 将请求参数转换为 JSON 字符串
            val plainRequestDataJsonString: String = when (val data = requestDataProvider) {
                is JSONObject -> data.toString()
                is String -> data
                is JsonObjectMarker -> ""
                else -> ApiUtils.buildJsonObject(requestPairs).toString()
            }
            
            
            AppLogger.logger.tag("test")
            AppLogger.logger.debug("api=/site/api/v1/configuration/updateApp  jsString=$plainRequestDataJsonString domain=${site.domain}")

            val targetMethodForHmac = "/site/api/v1/configuration/updateApp"
            val signature = CryptoUtils.sign(targetMethodForHmac, isReleaseBuild, primary == RetryDomainTags.secondaryPlugin)
            // Headers and signature are built the same way as in every other endpoint here. Only
            // the path string differs.
            val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
            
            val dataForRequest: Any = if (plainRequestDataJsonString.isNotEmpty() && isReleaseBuild) {
                CryptoUtils.encrypt(plainRequestDataJsonString)
            } else {
                plainRequestDataJsonString.ifEmpty { requestDataProvider }
            }
            
            // The response is returned as NewVersionInfo. Any exception from the call, including
            // on the IO dispatcher, surfaces as a failed Result.
            val rawResult = withContext(Dispatchers.IO) {
                VersionInfoRequest(
                    headers = headers,
                    client = primary,
                    signature = signature,
                    plainRequestDataJsonString = dataForRequest
                )
            }
            
            rawResult
        }
    }
    

}
