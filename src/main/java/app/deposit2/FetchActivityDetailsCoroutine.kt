/*
 * Requests an activity's details and returns them wrapped in a Result, so any exception from
 * building, encrypting or loading becomes a failure instead of being thrown. The id and
 * DepositType form a JSON body, which is encrypted in release builds. It is handed with the
 * primary retry config to ActivityDetailsLoader, and the loader's result becomes the success
 * value.
 */
package app.deposit2

import app.api.request.ActivityDetailsLoader
import app.api.request.ApiUtils
import app.common.RetryDomainTags
import app.crypto.CryptoUtils
import app.json.JsonObjectMarker
import app.logging.AppLogger
import app.network.ApiClient
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.activity.firstdeposit.ActivityDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 获取活动详情的协程函数
 */
suspend fun fetchActivityDetails(
    activityId: Int,
    type: DepositType
): Result<ActivityDetails> = runCatching {
    // formType takes the enum constant's name, for example FIRST_DEPOSIT.
    val params = arrayOf(
        "id" to activityId,
        "formType" to type.name,
    )

    val apiConfig = RetryDomainTags.primaryPlugin
    val jsString = when (val data: Any = params) {
        is JSONObject -> data.toString()
        is String -> data
        is JsonObjectMarker -> ""
        else -> ApiUtils.buildJsonObject(params).toString()
    }
    val apiPath = "/act/api/v1/activityShow/activityDetail"

    AppLogger.setTag("test")
    AppLogger.log("api=$apiPath  jsString=$jsString domain=${site.domain}")

    val url = CryptoUtils.buildUrl(
        apiPath,
        ApiUtils.isReleaseBuild,
        apiConfig == RetryDomainTags.secondaryPlugin
    )
    val client = ApiClient.build(buildHeaders())

    val finalData = if (jsString.isNotEmpty()) {
        if (ApiUtils.isReleaseBuild) CryptoUtils.encrypt(jsString) else jsString
    } else {
        params
    }

    val request = ActivityDetailsLoader(client, apiConfig, url, finalData)
    request.load()
}
