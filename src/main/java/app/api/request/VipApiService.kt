/*
 * Wraps a set of VIP and activity endpoints as suspend calls that each return a Kotlin Result
 * instead of throwing. Every method follows the same path. It builds a body from its arguments as
 * name-value pairs, or a bare placeholder object when it takes none, and turns it into JSON text.
 * It then logs the path and payload, builds the URL and headers, encrypts the text when enabled,
 * posts on the IO dispatcher and casts the reply to the expected type. All methods read the shared
 * switch ApiUtils.encryptEnabled at call time and use the primary plugin domain tag, so they
 * impose no call order on each other.
 */
package app.api.request

import app.common.RetryDomainTags
import app.network.RequestUtils
import com.squareup.moshi.Moshi
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import com.dravitro.business.activity.vip.details.data.remote.reponse.ConfirmInfoRes
import com.dravitro.business.activity.vip.details.data.remote.reponse.VIPWeekInfoResult
import com.dravitro.business.activity.vip.privileges.data.remote.VerificationGenerate
import com.dravitro.business.activity.vip.privileges.data.remote.VipConfigResponse
import com.dravitro.business.activity.vip.privileges.domain.model.BalanceData
import com.dravitro.business.activity.vip.privileges.domain.model.ConfigData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import timber.log.Timber

/**
 * Holds no fields of its own; each call builds its inputs afresh and shares only what it reads
 * from ApiUtils, RequestUtils and site.
 */
object VipApiService {

    /**
     * runCatching turns any exception thrown inside into Result.failure rather than letting it
     * reach the caller, whether it comes from serialization, encryption, the post or the final
     * cast.
     */
    suspend fun getBalance(): Result<BalanceData> = runCatching {

        // A plain placeholder object serves as the body for this argument-free request; it is
        // serialized below and is also the fallback body.
        val body = Any()
        val path = "/fd/api/v1/transfer/getBalance"
        val domainTag = RetryDomainTags.primaryPlugin
        // Read once per call, so the same value drives both the URL built below and the choice of
        // body form; the flag can't change between those two steps.
        val encrypt = ApiUtils.encryptEnabled
        // Serializes through Moshi's adapter for the runtime class of body, which is plain Object
        // here.
        val json = Moshi.Builder().build().adapter(body.javaClass).toJson(body)
        Timber.tag("test")
        // Logs the path, the JSON before any encryption and the site domain under the tag set on
        // the line above.
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        // The same encrypt flag that picks the body form below is passed here, and the last
        // argument is whether this call's tag equals secondaryPlugin.
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        // Non-empty payloads are sent as text, encrypted when enabled
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            // Reached only when the serialized text is empty; the raw placeholder object is then
            // posted instead of a string.
            body
        }
        // Runs the post off the caller's dispatcher. The expected class goes to HttpsCommon.post,
        // but the untyped result is only checked by the cast after it, so a reply of another type
        // throws ClassCastException, which runCatching reports as a failure.
        withContext(Dispatchers.IO) {
            HttpsCommon.post(url, headers, domainTag, requestBody, BalanceData::class.java)
        } as BalanceData
    }

    /**
     * Sends activityId and configId to the page-apply endpoint and expects
     * ActivityPageConfigResponse, the same type that getPageActivityConfig and placeGuessBet
     * return.
     */
    suspend fun applyPageBet(
        activityId: Int,
        configId: Int
    ): Result<ActivityPageConfigResponse> = runCatching {
        // The pairs are spread into ApiUtils.buildBody as varargs; for example, activityId 5 and
        // configId 2 go in as "activityId" to 5 and "configId" to 2.
        val body = arrayOf(
            "activityId" to activityId,
            "configId" to configId
        )
        val path = "/act/api/v1/operationPageBet/pageApply"
        val domainTag = RetryDomainTags.primaryPlugin
        val encrypt = ApiUtils.encryptEnabled
        // The string form of whatever buildBody returns is the exact text that is logged and, when
        // enabled, encrypted.
        val json = ApiUtils.buildBody(*body).toString()
        Timber.tag("test")
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            // When the built text is empty, the Array of pairs itself is posted, not JSON text.
            body
        }
        withContext(Dispatchers.IO) {
            HttpsCommon.post(url, headers, domainTag, requestBody, ActivityPageConfigResponse::class.java)
        } as ActivityPageConfigResponse
    }
    /**
     * Sends all five arguments as body fields in the order listed; joinActivity sends four of
     * these same fields, so both calls can be fed from one set of values.
     */
    suspend fun confirmVipInfo(
        advanceId: Long,
        memberWallet: Double,
        venueId: Long,
        applyAmount: Double,
        vipGrade: Int
    ): Result<ConfirmInfoRes> = runCatching {
        // Long and Double arguments are boxed into the pairs unchanged; any rounding or formatting
        // of the amounts is left to buildBody.
        val body = arrayOf(
            "advanceId" to advanceId,
            "memberWallet" to memberWallet,
            "venueId" to venueId,
            "applyAmount" to applyAmount,
            "vipGrade" to vipGrade
        )
        val path = "/act/api/v1/promotion/confirmInfo"
        val domainTag = RetryDomainTags.primaryPlugin
        val encrypt = ApiUtils.encryptEnabled
        val json = ApiUtils.buildBody(*body).toString()
        Timber.tag("test")
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            body
        }
        withContext(Dispatchers.IO) {
            HttpsCommon.post(url, headers, domainTag, requestBody, ConfirmInfoRes::class.java)
        } as ConfirmInfoRes
    }
    /**
     * Takes no arguments and expects a list reply, so the body is the same placeholder object used
     * by getBalance.
     */
    suspend fun getGameFanshuiHighLow(): Result<List<*>> = runCatching {

        val body = Any()
        val path = "/site/api/v1/user/member/getGameFanshuiHighLow"
        val domainTag = RetryDomainTags.primaryPlugin
        val encrypt = ApiUtils.encryptEnabled
        val json = Moshi.Builder().build().adapter(body.javaClass).toJson(body)
        Timber.tag("test")
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            body
        }
        withContext(Dispatchers.IO) {
            // List::class.java carries no element type, so nothing here checks the elements;
            // callers must cast each entry themselves.
            HttpsCommon.post(url, headers, domainTag, requestBody, List::class.java)
        } as List<*>
    }
    /**
     * Sends a single-field body, so the JSON holds only activityId.
     */
    suspend fun getPageActivityConfig(activityId: Int): Result<ActivityPageConfigResponse> = runCatching {
        val body = arrayOf(
            "activityId" to activityId
        )
        val path = "/act/api/v1/config/pageActivityConfig"
        val domainTag = RetryDomainTags.primaryPlugin
        val encrypt = ApiUtils.encryptEnabled
        val json = ApiUtils.buildBody(*body).toString()
        Timber.tag("test")
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            body
        }
        withContext(Dispatchers.IO) {
            HttpsCommon.post(url, headers, domainTag, requestBody, ActivityPageConfigResponse::class.java)
        } as ActivityPageConfigResponse
    }
    /**
     * Same shape as applyPageBet but sends guessDetailId instead of configId to the guess-bet
     * endpoint, with the same response type.
     */
    suspend fun placeGuessBet(
        activityId: Int,
        guessDetailId: Int
    ): Result<ActivityPageConfigResponse> = runCatching {
        val body = arrayOf(
            "activityId" to activityId,
            "guessDetailId" to guessDetailId
        )
        val path = "/act/api/v1/operationPageBet/guessPageBet"
        val domainTag = RetryDomainTags.primaryPlugin
        val encrypt = ApiUtils.encryptEnabled
        val json = ApiUtils.buildBody(*body).toString()
        Timber.tag("test")
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            body
        }
        withContext(Dispatchers.IO) {
            HttpsCommon.post(url, headers, domainTag, requestBody, ActivityPageConfigResponse::class.java)
        } as ActivityPageConfigResponse
    }
    /**
     * Returns the reply as a String. The body lists applyAmount last, unlike the parameter order,
     * which matters only if buildBody keeps insertion order.
     */
    suspend fun joinActivity(
        advanceId: Long,
        applyAmount: Double,
        venueId: Long,
        vipGrade: Int
    ): Result<String> = runCatching {
        val body = arrayOf(
            "advanceId" to advanceId,
            "venueId" to venueId,
            "vipGrade" to vipGrade,
            "applyAmount" to applyAmount
        )
        val path = "/act/api/v1/promotion/joinActivity"
        val domainTag = RetryDomainTags.primaryPlugin
        val encrypt = ApiUtils.encryptEnabled
        val json = ApiUtils.buildBody(*body).toString()
        Timber.tag("test")
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            body
        }
        withContext(Dispatchers.IO) {
            // String::class.java asks for a plain string reply, and the cast below fails into
            // Result.failure if HttpsCommon.post returns anything else.
            HttpsCommon.post(url, headers, domainTag, requestBody, String::class.java)
        } as String
    }

    /**
     * Argument-free like getBalance; the reply is cast to VipConfigResponse.
     */
    suspend fun getMemberGradeConfigs(): Result<VipConfigResponse> = runCatching {

        val body = Any()
        val path = "/site/api/v1/user/member/memberGradeConfigList"
        val domainTag = RetryDomainTags.primaryPlugin
        val encrypt = ApiUtils.encryptEnabled
        val json = Moshi.Builder().build().adapter(body.javaClass).toJson(body)
        Timber.tag("test")
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            body
        }
        withContext(Dispatchers.IO) {
            HttpsCommon.post(url, headers, domainTag, requestBody, VipConfigResponse::class.java)
        } as VipConfigResponse
    }

    /**
     * Takes vipGrade as a String, whereas confirmVipInfo, joinActivity and generateVerification
     * take it as Int, so callers holding an Int must convert it first.
     */
    suspend fun getPromotionConfig(
        vipGrade: String
    ): Result<ConfigData> = runCatching {
        val body = arrayOf(
            "vipGrade" to vipGrade
        )
        val path = "/act/api/v1/promotion/config"
        val domainTag = RetryDomainTags.primaryPlugin
        val encrypt = ApiUtils.encryptEnabled
        val json = ApiUtils.buildBody(*body).toString()
        Timber.tag("test")
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            body
        }
        withContext(Dispatchers.IO) {
            HttpsCommon.post(url, headers, domainTag, requestBody, ConfigData::class.java)
        } as ConfigData
    }

    /**
     * Sends venueId, advanceId and vipGrade, three of the fields that confirmVipInfo also sends,
     * and expects a VerificationGenerate reply.
     */
    suspend fun generateVerification(
        venueId: Long,
        advanceId: Long,
        vipGrade: Int
    ): Result<VerificationGenerate> = runCatching {
        val body = arrayOf(
            "venueId" to venueId,
            "advanceId" to advanceId,
            "vipGrade" to vipGrade
        )
        val path = "/act/api/v1/promotion/verification"
        val domainTag = RetryDomainTags.primaryPlugin
        val encrypt = ApiUtils.encryptEnabled
        val json = ApiUtils.buildBody(*body).toString()
        Timber.tag("test")
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            body
        }
        withContext(Dispatchers.IO) {
            HttpsCommon.post(url, headers, domainTag, requestBody, VerificationGenerate::class.java)
        } as VerificationGenerate
    }

    /**
     * Argument-free like getBalance; it posts the placeholder body to the weekly VIP info endpoint
     * and casts the reply to VIPWeekInfoResult.
     */
    suspend fun getVipWeekInfo(): Result<VIPWeekInfoResult> = runCatching {

        val body = Any()
        val path = "/act/api/v1/vipWeek/VipWeekInfo"
        val domainTag = RetryDomainTags.primaryPlugin
        val encrypt = ApiUtils.encryptEnabled
        val json = Moshi.Builder().build().adapter(body.javaClass).toJson(body)
        Timber.tag("test")
        Timber.d("api=$path  jsString=$json domain=${site.domain}")
        val url = RequestUtils.buildUrl(path, encrypt, domainTag == RetryDomainTags.secondaryPlugin)
        val headers = buildHeaders().toHeaders()
        val requestBody: Any = if (json.isNotEmpty()) {
            if (encrypt) RequestUtils.encrypt(json) else json
        } else {
            body
        }
        withContext(Dispatchers.IO) {
            HttpsCommon.post(url, headers, domainTag, requestBody, VIPWeekInfoResult::class.java)
        } as VIPWeekInfoResult
    }
}
