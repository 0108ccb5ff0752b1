/*
 * Wraps three invite-deposit POST endpoints as suspend functions that return Result, so any
 * exception while building or sending a request becomes a failure instead of propagating. Each
 * function reads the domain and release-build flags, turns its body into JSON for a log line,
 * prepares a path, a client and a possibly encrypted parameter, then passes the endpoint and the
 * body object to postSiteApi, typed with the expected reply. The nested data classes hold the
 * config reply, with derived apply flags, and the apply request body.
 */
package com.dravitro.api

import client.ApiClient
import com.dravitro.bean.DepositVenues
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import app.common.RetryDomainTags
import crypto.CryptoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api.request.ApiUtils
import app.api.request.DepositApplyFetcher
import app.api.request.postSiteApi
import timber.log.Timber

/**
 * 存款邀请活动接口集合，每个请求的结果都包装在 [Result] 中。
 */
object InviteApi {

    /**
     * runCatching catches every Throwable, CancellationException included, so a cancelled
     * coroutine also shows up here as a failed Result.
     */
    suspend fun depositConfigInfo(): Result<DepositConfigInfoResponse> = runCatching {
        val apiConfig = RetryDomainTags.primaryPlugin
        // The call counts as using the backup domain when the current primary plugin equals the
        // secondary one.
        val isBackupDomain = apiConfig == RetryDomainTags.secondaryPlugin
        val isRelease = ApiUtils.isReleaseBuild
        // The request has no fields, so a bare Any() serves as the body.
        val params = Any()
        val jsString = Moshi.Builder().build()
            .adapter(params.javaClass)
            .toJson(params)

        Timber.tag("test")
            .d("api=/act/api/v1/invite/depositConfigInfo  jsString=$jsString domain=${site.domain}")

        val path = CryptoUtils.buildPath("/act/api/v1/invite/depositConfigInfo", isRelease, isBackupDomain)
        val client = ApiClient.ApiClientBuilder.build(buildHeaders())
        // Order matters: an empty JSON string keeps the raw object, a non-release build sends
        // plain JSON, and only a release build with non-empty JSON goes through
        // CryptoUtils.encrypt.
        val cryptoParam = when {
            jsString.isEmpty() -> params
            !isRelease -> jsString
            else -> CryptoUtils.encrypt(jsString)
        }
        // The type argument names the reply class, so a reply that cannot be parsed, or a network
        // error, ends up as a failed Result.
        postSiteApi<DepositConfigInfoResponse>("/act/api/v1/invite/depositConfigInfo", params)
    }

    /**
     * Follows the same steps as depositConfigInfo with no request fields, and reads the reply as
     * DepositVenues.
     */
    suspend fun depositVenues(): Result<DepositVenues> = runCatching {
        val apiConfig = RetryDomainTags.primaryPlugin
        val isBackupDomain = apiConfig == RetryDomainTags.secondaryPlugin
        val isRelease = ApiUtils.isReleaseBuild
        val params = Any()
        val jsString = Moshi.Builder().build()
            .adapter(params.javaClass)
            .toJson(params)

        Timber.tag("test")
            .d("api=/act/api/v1/invite/depositVenues  jsString=$jsString domain=${site.domain}")

        val path = CryptoUtils.buildPath("/act/api/v1/invite/depositVenues", isRelease, isBackupDomain)
        val client = ApiClient.ApiClientBuilder.build(buildHeaders())
        val cryptoParam = when {
            jsString.isEmpty() -> params
            !isRelease -> jsString
            else -> CryptoUtils.encrypt(jsString)
        }
        postSiteApi<DepositVenues>("/act/api/v1/invite/depositVenues", params)
    }

    /**
     * Sends param as the body. The reply is read as
     * ActivityRedPacketApi.RedEnvelopeDrawResponse; a reply that does not parse fails the Result.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun depositApply(param: DepositApplyParam): Result<ActivityRedPacketApi.RedEnvelopeDrawResponse> = runCatching {
        val apiConfig = RetryDomainTags.primaryPlugin
        val isBackupDomain = apiConfig == RetryDomainTags.secondaryPlugin
        val isRelease = ApiUtils.isReleaseBuild
        // Held as Any so the array check below can be applied to it.
        val body: Any = param

        // Key-value pair arrays are turned into a JSON object, anything else is serialized with Moshi
        val jsString = if (body is Array<*>) {
            // The unchecked cast assumes each element is a pair of a String name and a value.
            ApiUtils.buildJsonObject(body as Array<Pair<String, Any>>).toString()
        } else {
            moshi.adapter(body.javaClass).toJson(body)
        }
        Timber.tag("test")
            .d("api=/act/api/v1/invite/depositApply  jsString=$jsString domain=${site.domain}")

        val path = CryptoUtils.buildPath("/act/api/v1/invite/depositApply", isRelease, isBackupDomain)
        val client = ApiClient.ApiClientBuilder.build(buildHeaders())
        // Uses the same three-way choice as in depositConfigInfo, with body as the fallback.
        val cryptoParam = when {
            jsString.isEmpty() -> body
            !isRelease -> jsString
            else -> CryptoUtils.encrypt(jsString)
        }
        postSiteApi<ActivityRedPacketApi.RedEnvelopeDrawResponse>("/act/api/v1/invite/depositApply", param)
    }

    /**
     * Counts and status codes of the invite activity, as read from the depositConfigInfo reply.
     */
    @JsonClass(generateAdapter = true)
    data class DepositConfigInfoResponse(
        val inviterApplyStatus: Int,
        val inviteeApplyStatus: Int,
        val inviterCount: Int,
        val inviteeCount: Int,
        val status: Int
    ) {
        /**
         * These flags are declared in the class body, so they take no part in equals, hashCode,
         * copy or toString. For example, status 1 with inviterApplyStatus 2 gives true, while
         * status 0 gives false whatever the apply status is.
         */
        val inviterCanApply: Boolean = status == 1 && inviterApplyStatus == 2
        val inviteeCanApply: Boolean = status == 1 && inviteeApplyStatus == 2
    }

    /**
     * Request body for depositApply; its adapter treats every field as required when reading.
     */
    @JsonClass(generateAdapter = true)
    data class DepositApplyParam(
        val venueId: Int,
        val applyAmount: Float,
        val inviteRole: Int,
        val grade: Int,
        val prizeTypeId: Int
    )
}
