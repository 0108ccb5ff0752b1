/*
 * Loads an activity's details and its deposit info together and returns them as a pair, or throws
 * ApiException when either load fails. The details load runs in an async child of the receiver
 * scope through fetchActivityDetails, while the deposit-info request is built and sent inline.
 * Both outcomes are held as Result values and checked only after both have finished. The
 * deposit-info request differs by DepositType in its parameter key, formType value and API path.
 */
package app.deposit2

import app.api.request.ApiUtils
import app.api.request.depositInfoRequest
import app.common.RetryDomainTags
import app.crypto.CryptoUtils
import app.json.JsonObjectMarker
import app.logging.AppLogger
import app.network.ApiClient
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.activity.firstdeposit.ActivityDetails
import app.common.ApiException
import com.dravitro.business.activity.firstdeposit.DepositInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 并行获取活动详情与存款信息，任一失败时抛出 ApiException
 */
suspend fun CoroutineScope.activityDetailsCoroutine(
    activityId: Int,
    type: DepositType
): Pair<ActivityDetails, DepositInfo> {
    // Started first so it can make progress while the deposit-info request below runs.
    // fetchActivityDetails catches its own failures, so awaiting it yields a Result instead of
    // throwing.
    val activityDetailsResponseDeferred = async {
        fetchActivityDetails(activityId, type)
    }

    // Any exception from building, encrypting or sending the request is held here instead of
    // propagating, so the details result is still awaited.
    val fetchResultsDef2 = runCatching {
        if (type == DepositType.FIRST_DEPOSIT) {
            val params1 = arrayOf(
                "id" to activityId,
                "formType" to "firstDeposit",
            )
            val apiConfig = RetryDomainTags.primaryPlugin
            // The subject is a Pair array, which matches none of the first three branches, so the
            // JSON text always comes from ApiUtils.buildJsonObject.
            val jsString = when (val data: Any = params1) {
                is JSONObject -> data.toString()
                is String -> data
                is JsonObjectMarker -> ""
                else -> ApiUtils.buildJsonObject(params1).toString()
            }

            val apiPath = "/act/api/v1/firstDeposit/queryFirstDeposit"

            AppLogger.setTag("test")
            AppLogger.log("api=$apiPath  jsString=$jsString domain=${site.domain}")

            val url = CryptoUtils.buildUrl(
                apiPath,
                ApiUtils.isReleaseBuild,
                apiConfig == RetryDomainTags.secondaryPlugin
            )
            val client = ApiClient.build(buildHeaders())

            // Release builds send the JSON text encrypted; other builds send it as plain text.
            val finalData = if (jsString.isNotEmpty()) {
                if (ApiUtils.isReleaseBuild) CryptoUtils.encrypt(jsString) else jsString
            } else {
                params1
            }
            depositInfoRequest(client, apiConfig, url, finalData)

        } else {
            // The renewal branch uses the key activityId where the first-deposit branch uses id.
            val params = arrayOf(
                "activityId" to activityId,
                "formType" to "renewalDeposit",
            )
            val apiConfig = RetryDomainTags.primaryPlugin
            val jsString = when (val data: Any = params) {
                is JSONObject -> data.toString()
                is String -> data
                is JsonObjectMarker -> ""
                else -> ApiUtils.buildJsonObject(params).toString()
            }

            val apiPath = "/act/api/v1/continue/depositInfo"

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
            depositInfoRequest(client, apiConfig, url, finalData)
        }
    }

    val fetchResultsAwait2 = activityDetailsResponseDeferred.await()
    val msg = fetchResultsAwait2.exceptionOrNull()
    val msg2 = fetchResultsDef2.exceptionOrNull()

    return if (fetchResultsAwait2.isSuccess && fetchResultsDef2.isSuccess) {
        Pair(
            fetchResultsAwait2.getOrNull()!!,
            fetchResultsDef2.getOrNull()!!
        )
    } else {
        // Only a details failure supplies an error code, so if just the deposit-info request
        // failed the code is 0. Messages are joined with no separator, so failures "a" and "b"
        // give "ab".
        val code = if (msg != null) ApiUtils.getErrorCode(msg) else 0

        throw ApiException(code, (msg?.message ?: "") + (msg2?.message ?: ""))
    }
}
