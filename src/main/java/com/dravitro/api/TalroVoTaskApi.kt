/*
 * Wraps the activity endpoints of a remote service (novice gifts, game packages, member
 * applications) as suspend functions, each returning a Kotlin Result. Every function runs the same
 * pipeline: it fixes a path and an array of key/value pairs, snapshots the global currentLine and
 * encryptRequests values, serializes the pairs through requestJsonOf, builds the URL with
 * CryptoUtils, and posts through a freshly created ApiClient typed to the expected response. The
 * three nested Moshi beans model some responses, and two expose Compose state that UI code can
 * change after parsing. The object holds no fields, so the only shared inputs are those global
 * settings, read once per call.
 */
package com.dravitro.api

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import crypto.CryptoUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.AppLogger

import network.ApiClient

import org.json.JSONObject

import payload.JsonObjectMarker

import request.encryptRequests
import request.requestJsonOf

import route.alternateLine
import route.currentLine

/**
 * Green-hand task / novice activity endpoints.
 * Every call turns its parameters into a JSON string, encrypts it when request encryption is on,
 * and sends it on the IO dispatcher; any failure is returned as a failed [Result].
 */
object TalroVoTaskApi {

    /**
     * Moshi's generated adapter fills the constructor parameters. count has no default, so the
     * adapter treats it as required. Absent fields fall back to their defaults: limit to -1,
     * status and type to 0, and the three strings to empty.
     */
    @JsonClass(generateAdapter = true)
    class NormalActivityDetailBean(
        val status: Int = 0,
        val type: Int = 0,
        val limit: Int = -1,
        val count: Int,
        val h5SpecialImg: String = "",
        val appDetail: String = "",
        val h5MainPicture: String = ""

    ) {
        /**
         * Seeded once at construction from status: status 1 gives true, and 0 (the default), 2 or
         * any other value gives false. It is ignored by Moshi, so JSON never sets it. Later writes
         * change only this state, because status is a val.
         */
        @Json(ignore = true)
        val canApply: MutableState<Boolean> = mutableStateOf(status == 1)
        /**
         * Getter alias that re-reads h5MainPicture on each access. h5SpecialImg has no alias.
         */
        val imageUrl: String get() = h5MainPicture
        /**
         * Getter alias for appDetail, so rule text and the raw field always match.
         */
        val ruleContent: String get() = appDetail
    }

    /**
     * Every field has a default, so even an empty JSON object decodes into a StatusBean with zeros
     * and an empty name.
     */
    @JsonClass(generateAdapter = true)
    class StatusBean(
        val activityId: Int = 0,
        val count: Int = 0,
        val bonusStatusName: String = ""
    ) {
        /**
         * Compose-backed state whose initial value is activityId as parsed (0 if absent). Writes
         * notify readers in composition but leave the constructor vals untouched.
         */
        var status by mutableStateOf(activityId)
        /**
         * Starts as bonusStatusName and can be overwritten locally, for example after a claim call
         * succeeds, without re-fetching.
         */
        var statusText by mutableStateOf(bonusStatusName)
    }

    /**
     * Element type of the list that getMemberApplicationRecord decodes. Both fields default to
     * empty strings when missing.
     */
    @JsonClass(generateAdapter = true)
    class MemberApplicationRecordBean(
        val activityName: String = "",
        val applyTime: String = "",
    )

    /**
     * Unlike every other function here, it sends the activity under the key "id" rather than
     * "activityId". For example, activityId 12 becomes the single pair ("id", 12).
     */
    suspend fun getActivityDetail(activityId: Int): Result<NormalActivityDetailBean> =
        runCatching {
            val path = "/act/api/v1/activityShow/activityDetail"
            val pairs = arrayOf("id" to activityId)
            /**
             * params is typed Any so the when below can switch on its runtime type. Here it holds
             * an Array of pairs, so the else branch serializes it through requestJsonOf.
             */
            val params: Any = pairs
            /**
             * The line is read once, so URL building and the post use the same value even if
             * currentLine changes while this call is suspended.
             */
            val line = currentLine
            /**
             * Snapshotted so the same flag decides both the URL form and whether the body is
             * encrypted below.
             */
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            /**
             * The third argument is true only when the snapshotted line equals alternateLine.
             * Together with encrypt, it decides the URL that CryptoUtils returns.
             */
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            /**
             * A new client is created on every call, and apiClientConfig() is evaluated now, so a
             * configuration change applies from the next request onward.
             */
            val client = ApiClient.create(apiClientConfig())
            /**
             * A non-empty JSON string is sent as text (encrypted when encrypt is true). An empty
             * one falls back to sending the params object as it is.
             */
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            /**
             * Only the post is moved to Dispatchers.IO. The JSON building, logging and encryption
             * above run on the caller's dispatcher.
             */
            withContext(Dispatchers.IO) { client.post<NormalActivityDetailBean>(line, url, requestBody) }
        }

    /**
     * Returns the same GameBigPackageInfo type as getGameBigPackageInfo, so both calls can feed
     * the same model.
     */
    suspend fun clickGameBigPackageSign(id: Int): Result<GameBigPackageInfo> =
        runCatching {
            val path = "/act/api/v1/gameActivity/gameBigPackageClickSign"
            // The id parameter is sent under the key "activityId". For example, id 4 gives the
            // pair ("activityId", 4).
            val pairs = arrayOf("activityId" to id)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            // Same rule as the other functions: encryption happens only on the string form, never
            // on the raw params fallback.
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            withContext(Dispatchers.IO) { client.post<GameBigPackageInfo>(line, url, requestBody) }
        }

    /**
     * Read-only counterpart of clickGameBigPackageSign. It sends the same single pair to a
     * different path.
     */
    suspend fun getGameBigPackageInfo(id: Int): Result<GameBigPackageInfo> =
        runCatching {
            val path = "/act/api/v1/gameActivity/gameBigPackageInfo"
            val pairs = arrayOf("activityId" to id)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            withContext(Dispatchers.IO) { client.post<GameBigPackageInfo>(line, url, requestBody) }
        }

    /**
     * bonusStatus travels under the key "awardId". For example, (5, 3) sends activityId 5 and
     * awardId 3, and the Boolean the client decodes becomes the Result value.
     */
    suspend fun receiveGameBigPackage(id: Int, bonusStatus: Int): Result<Boolean> =
        runCatching {
            val path = "/act/api/v1/gameActivity/gameBigPackageReceive"
            val pairs = arrayOf("activityId" to id, "awardId" to bonusStatus)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            // The response body is decoded as Boolean by the client.
            withContext(Dispatchers.IO) { client.post<Boolean>(line, url, requestBody) }
        }

    /**
     * The response is decoded as List<Any>, so element types are left to the client's decoding,
     * and callers must inspect or cast each element.
     */
    suspend fun getGameFirstInfo(id: Int): Result<List<Any>> =
        runCatching {
            val path = "/act/api/v1/gameActivity/gameFirstInfo"
            val pairs = arrayOf("activityId" to id)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }

            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            // The type argument List<Any> is what the client is asked to produce.
            withContext(Dispatchers.IO) { client.post<List<Any>>(line, url, requestBody) }
        }

    /**
     * bonusStatus is sent as "taskLadder" here, not as "bonusStatus" or "awardId". For example,
     * (8, 2) gives activityId 8 and taskLadder 2. The reply is decoded as a String.
     */
    suspend fun receiveGameFirst(id: Int, bonusStatus: Int): Result<String> =
        runCatching {
            val path = "/act/api/v1/gameActivity/gameFirstReceive"
            val pairs = arrayOf("activityId" to id, "taskLadder" to bonusStatus)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            withContext(Dispatchers.IO) { client.post<String>(line, url, requestBody) }
        }

    /**
     * Fetches wallet data for a novice gift package. It sends only the activity id.
     */
    suspend fun getGiftPackageWalletInfo(id: Int): Result<GiftPackageWalletInfo> =
        runCatching {
            val path = "/act/api/v1/novice/giftPackage/wallet/info"
            val pairs = arrayOf("activityId" to id)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            // Decoded into GiftPackageWalletInfo by the client.
            withContext(Dispatchers.IO) { client.post<GiftPackageWalletInfo>(line, url, requestBody) }
        }

    /**
     * The reply is returned as a raw String, with no bean mapping.
     */
    suspend fun getMemberApplicationActivity(id: Int): Result<String> =
        runCatching {
            val path = "/act/api/v1/activityShow/memberApplicationActivity"
            val pairs = arrayOf("activityId" to id)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }

            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            withContext(Dispatchers.IO) { client.post<String>(line, url, requestBody) }
        }


    /**
     * Decodes a list of MemberApplicationRecordBean. Records missing fields get empty strings
     * rather than failing.
     */
    suspend fun getMemberApplicationRecord(id: Int): Result<List<MemberApplicationRecordBean>> =
        runCatching {
            val path = "/act/api/v1/activityShow/memberApplicationRecord"
            val pairs = arrayOf("activityId" to id)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }

            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            // The generic list type is passed to client.post so each element is built as a
            // MemberApplicationRecordBean.
            withContext(Dispatchers.IO) { client.post<List<MemberApplicationRecordBean>>(line, url, requestBody) }
        }

    /**
     * Loads NoviceConfigInfo for one activity, using the same single-pair body as the other info
     * calls.
     */
    suspend fun getNoviceConfigInfo(id: Int): Result<NoviceConfigInfo> =
        runCatching {
            val path = "/act/api/v1/novice/config/info"
            val pairs = arrayOf("activityId" to id)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            withContext(Dispatchers.IO) { client.post<NoviceConfigInfo>(line, url, requestBody) }
        }

    /**
     * Info counterpart to receiveNoviceGiftPackageV2. It sends only the activity id.
     */
    suspend fun getNoviceGiftPackageInfo(id: Int): Result<NoviceGiftPackageInfo> =
        runCatching {
            val path = "/act/api/v1/novice/giftPackage/info"
            val pairs = arrayOf("activityId" to id)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            withContext(Dispatchers.IO) { client.post<NoviceGiftPackageInfo>(line, url, requestBody) }
        }

    /**
     * Only id varies. walletType is always 1 and venueId always 0. For example, id 9 sends
     * activityId 9, walletType 1 and venueId 0.
     */
    suspend fun receiveNoviceGiftPackageV2(id: Int): Result<Boolean> =
        runCatching {
            val path = "/act/api/v1/novice/giftPackage/receiveV2"
            // The order of the three pairs here is the order handed to requestJsonOf.
            val pairs = arrayOf("activityId" to id, "walletType" to 1, "venueId" to 0)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            // Same log line as the other functions, just wrapped across lines.
            AppLogger.debug(
                "api=$path  jsString=$jsString domain=${commonSettings.domain}"
            )
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            withContext(Dispatchers.IO) { client.post<Boolean>(line, url, requestBody) }
        }

    /**
     * Asks whether the user counts as new for this activity. The answer is decoded as NoviceIsNew.
     */
    suspend fun isNovice(id: Int): Result<NoviceIsNew> =
        runCatching {
            val path = "/act/api/v1/novice/isNew"
            val pairs = arrayOf("activityId" to id)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            withContext(Dispatchers.IO) { client.post<NoviceIsNew>(line, url, requestBody) }
        }

    /** The "id" pair is sent twice. */
    suspend fun depositGift(id: Int, giftId: Int, bonusStatus: Int): Result<Boolean> =
        runCatching {
            // Deposit, withdrawal and resur share one shape of body. They differ in the path and,
            // for deposit, in the repeated pair.
            val path = "/act/api/v1/novice/deposit/gift"
            // Four entries in this order: activityId, id, id, bonusStatus. What the server
            // receives for the repeated key depends on how requestJsonOf handles repeats.
            val pairs = arrayOf(
                "activityId" to id,
                "id" to giftId,
                "id" to giftId,
                "bonusStatus" to bonusStatus,
            )
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            // A Boolean reply is what the Result carries back to the caller.
            withContext(Dispatchers.IO) { client.post<Boolean>(line, url, requestBody) }
        }

    /**
     * Sends three pairs: activityId, id (the gift id) and bonusStatus. For example, (1, 20, 3)
     * maps to activityId 1, id 20 and bonusStatus 3.
     */
    suspend fun withdrawalGift(id: Int, giftId: Int, bonusStatus: Int): Result<Boolean> =
        runCatching {
            val path = "/act/api/v1/novice/withdrawal/gift"
            val pairs = arrayOf("activityId" to id, "id" to giftId, "bonusStatus" to bonusStatus)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            withContext(Dispatchers.IO) { client.post<Boolean>(line, url, requestBody) }
        }

    /**
     * Same three-pair body as withdrawalGift, posted to the resur path.
     */
    suspend fun resurGift(id: Int, giftId: Int, bonusStatus: Int): Result<Boolean> =
        runCatching {
            val path = "/act/api/v1/novice/resur/gift"
            val pairs = arrayOf("activityId" to id, "id" to giftId, "bonusStatus" to bonusStatus)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            // The reply is decoded as Boolean, matching deposit and withdrawal.
            withContext(Dispatchers.IO) { client.post<Boolean>(line, url, requestBody) }
        }

    /** Novice status endpoints: `/act/api/v1/novice/{endpoint}/status` with the activity id. */
    suspend fun getNoviceActivityStatus(
        id: Int,
        endpoint: String
    ): Result<StatusBean> =
        runCatching {
            // endpoint is inserted verbatim, with no encoding or checking. For example,
            // "withdrawal" gives /act/api/v1/novice/withdrawal/status, and an empty string gives
            // /act/api/v1/novice//status.
            val path = "/act/api/v1/novice/$endpoint/status"
            // Every endpoint variant sends the same single activityId pair. Only the path changes.
            val pairs = arrayOf("activityId" to id)
            val params: Any = pairs
            val line = currentLine
            val encrypt = encryptRequests
            val jsString: String = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is JsonObjectMarker -> ""
                else -> requestJsonOf(pairs).toString()
            }
            AppLogger.tag("test")
            AppLogger.debug("api=$path  jsString=$jsString domain=${commonSettings.domain}")
            val url = CryptoUtils.buildUrl(path, encrypt, line == alternateLine)
            val client = ApiClient.create(apiClientConfig())
            val requestBody: Any = if (jsString.isNotEmpty()) {
                if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params
            }
            // Decoded into StatusBean, whose status and statusText then seed Compose state for the
            // caller.
            withContext(Dispatchers.IO) { client.post<StatusBean>(line, url, requestBody) }
        }
}
