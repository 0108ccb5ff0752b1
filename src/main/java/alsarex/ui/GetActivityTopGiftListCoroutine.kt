/*
 * Builds, logs and sends the activityTopGift/list request and wraps the outcome in a Result. The
 * id becomes a one-pair array and is turned into JSON text. That text is encrypted when ApiUtils
 * reports a release build and posted through an ApiClient created from the headers built here. The
 * path itself is passed through CryptoUtils.encryptPath along with the build flag and whether the
 * plugin tag is the secondary one.
 */
package alsarex.ui

import com.dravitro.business.activity.alsarex.AlsaRexData
import app.api.request.getActivityTopGiftList
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/**
 * Fetches the top-gift list for one activity. Exceptions other than cancellation, and a
 * response that isn't AlsaRexData, become Result.failure.
 */
suspend fun getActivityTopGiftListCoroutine(activityId: Int): Result<AlsaRexData> {
    android.util.Log.e("H5ActivityApi", "getActivityTopGiftList:$activityId")
    return try {
        val jsonRequest = arrayOf("activityId" to activityId)
        val requestInfo = jsonRequest as Any
        val config = app.common.RetryDomainTags.primaryPlugin
        val isRelease = app.api.request.ApiUtils.isReleaseBuild
        val scopeType = app.api.request.CommonKtorConverter
        // A Kotlin array cannot be a JSONObject or a String, so the pair array ends up in the else
        // branch, where ApiUtils.buildJsonObject makes it into JSON text.
        val requestString = when (requestInfo) {
            is JSONObject -> requestInfo.toString()
            is String -> requestInfo
            is app.json.JsonObjectMarker -> ""
            else -> app.api.request.ApiUtils.buildJsonObject(jsonRequest).toString()
        }
        app.logging.AppLogger.logger.tag("test")
        app.logging.AppLogger.logger.debug("api=/act/api/v1/activityTopGift/list  jsString=${requestString} domain=${com.dravitro.api.site.domain}")
        val apiPath = app.deposit2.CryptoUtils.encryptPath("/act/api/v1/activityTopGift/list", isRelease, config == app.common.RetryDomainTags.secondaryPlugin)
        val headers = com.dravitro.api.buildHeaders()
        val clientBuilder = app.network.ApiClient.create(headers)
        // An empty JSON string falls back to the raw request pairs
        val bodyData: Any = if (requestString.isNotEmpty()) {
            if (isRelease) {
                app.deposit2.CryptoUtils.encrypt(requestString)
            } else {
                requestString
            }
        } else {
            requestInfo
        }
        val response = clientBuilder.getActivityTopGiftList(config, apiPath, bodyData as java.io.Serializable)
        Result.success(response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
