/*
 * Sends a join request for a first-deposit or renewal deposit activity with a venue, dividend rule
 * and transfer amount, and returns the reply string in a Result. Each branch turns its parameters
 * into JSON and encrypts that text in release builds. It then builds the URL from its own path and
 * sends it through ExchangeRequest with the primary retry config. Exceptions thrown anywhere
 * inside become a failed Result instead of propagating.
 */
package app.deposit2

import app.api.request.ApiUtils
import app.api.request.ExchangeRequest
import app.common.RetryDomainTags
import app.crypto.CryptoUtils
import app.json.JsonObjectMarker
import app.logging.AppLogger
import app.network.ApiClient
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun CoroutineScope.joinDepositActivity(
    depositType: DepositType,
    activityId: Int,
    venuesId: Long,
    dividendRuleId: Long,
    transferBalance: Double
): Result<String> = runCatching {
    if (depositType == DepositType.FIRST_DEPOSIT) {
        // The first-deposit request sends dividendRuleId under the key index and the activity
        // under id.
        val params1 = arrayOf(
            "id" to activityId,
            "index" to dividendRuleId,
            "transferBalance" to transferBalance,
            "venuesId" to venuesId
        )
        val apiConfig = RetryDomainTags.primaryPlugin
        // An array is never a JSONObject, String or JsonObjectMarker, so this always falls through
        // to buildJsonObject.
        val jsString = when (val data: Any = params1) {
            is JSONObject -> data.toString()
            is String -> data
            is JsonObjectMarker -> ""
            else -> ApiUtils.buildJsonObject(params1).toString()
        }
        val apiPath = "/act/api/v1/firstDeposit/joinActivity"

        AppLogger.setTag("test")
        AppLogger.log("api=$apiPath  jsString=$jsString domain=${site.domain}")

        val url = CryptoUtils.buildUrl(
            apiPath,
            ApiUtils.isReleaseBuild,
            apiConfig == RetryDomainTags.secondaryPlugin
        )
        val client = ApiClient.build(buildHeaders())

        // Non-empty JSON text is encrypted only for release builds; the raw array is sent only if
        // the text is empty.
        val finalData = if (jsString.isNotEmpty()) {
            if (ApiUtils.isReleaseBuild) CryptoUtils.encrypt(jsString) else jsString
        } else {
            params1
        }
        ExchangeRequest(client, apiConfig, url, finalData).send()

    } else {
        // The renewal request sends the activity id under the key activityData and keeps
        // dividendRuleId under its own name, so the two endpoints get differently shaped bodies.
        val params = arrayOf(
            "activityData" to activityId,
            "venuesId" to venuesId,
            "dividendRuleId" to dividendRuleId,
            "transferBalance" to transferBalance
        )
        val apiConfig = RetryDomainTags.primaryPlugin
        val jsString = when (val data: Any = params) {
            is JSONObject -> data.toString()
            is String -> data
            is JsonObjectMarker -> ""
            else -> ApiUtils.buildJsonObject(params).toString()
        }
        val apiPath = "/act/api/v1/continue/joinActivity"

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
        ExchangeRequest(client, apiConfig, url, finalData).send()
    }
}
