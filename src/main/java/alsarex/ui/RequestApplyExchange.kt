/*
 * Sends an applyExchange request for one prize and returns the response text as a Result. The ids
 * are gathered into pairs, turned into JSON text, logged, and encrypted for release builds. The
 * text is then wrapped into an ExchangeRequest together with the client, the plugin tag and the
 * transformed path. Calling send on that request performs the call.
 */
package alsarex.ui

import app.api.request.ApiUtils
import app.api.request.CommonKtorConverter
import app.api.request.ExchangeRequest
import app.common.RetryDomainTags
import app.deposit2.CryptoUtils
import app.json.JsonObjectMarker
import app.logging.AppLogger
import app.network.ApiClient
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * Runs the applyExchange request. Any thrown error but cancellation, including a response that
 * isn't a String, is returned as Result.failure.
 */
suspend fun requestApplyExchange(activityId: Long, prizeId: Long, venueId: Long?, tabId: Long): Result<String> {
   return try {
      // venueId is added only when it is non-null; for example, activityId 5, prizeId 9, venueId
      // null and tabId 2 give three pairs and no venueId key.
      val jsonMap: Array<Pair<String, Long>> = arrayOf(
         "activityId" to activityId,
         "prizeId" to prizeId,
         "tabId" to tabId
      ) + if (venueId != null) arrayOf("venueId" to venueId) else emptyArray()
      val config = RetryDomainTags.primaryPlugin
      val isRelease2 = ApiUtils.isReleaseBuild
      val coroutineScope = CommonKtorConverter
      val jsonString = when (val value: Any = jsonMap) {
         is JSONObject -> value.toString()
         is String -> value
         is JsonObjectMarker -> ""
         else -> ApiUtils.buildJsonObject(jsonMap).toString()
      }
      AppLogger.logger.tag("test")
      AppLogger.logger.debug("api=/act/api/v1/activityTopGift/applyExchange  jsString=$jsonString domain=${site.domain}")
      val encryptedApi = CryptoUtils.encryptPath("/act/api/v1/activityTopGift/applyExchange", isRelease2, config == RetryDomainTags.secondaryPlugin)
      val headers = buildHeaders()
      val client = ApiClient.create(headers)
      // An empty JSON string falls back to the raw request pairs
      val body2: Any = if (jsonString.isNotEmpty()) {
         if (isRelease2) {
            CryptoUtils.encrypt(jsonString)
         } else {
            jsonString
         }
      } else {
         jsonMap
      }
      // The body is the encrypted text in release builds, the plain JSON otherwise, or the pair
      // array itself when the JSON text is empty.
      val descriptor = ExchangeRequest(client, config, encryptedApi, body2 as java.io.Serializable)
      val rawResponse = descriptor.send()
      Result.success(rawResponse)
   } catch (e: CancellationException) {
      throw e
   } catch (e: Throwable) {
      Result.failure(e)
   }
}
