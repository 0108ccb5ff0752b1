/*
 * Places one combined bet over all given orders. It builds one item per order and derives a single
 * play type and mode for the whole slip. It then sends the request through the same Request
 * envelope and endpoint as the batch order path, but with method "betting" and a separate call
 * helper. Both functions return a Result instead of throwing.
 */
package app.sport.api

import android.view.KeyEvent
import androidx.compose.runtime.Composable
import app.api.request.ApiUtils
import app.common.RetryDomainTags
import app.util2.toNumberGson
import com.squareup.moshi.Moshi
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.sport.api.cr.BettingOrder
import com.dravitro.business.sport.api.cr.CollusionBettingItemParam
import com.dravitro.business.sport.api.cr.CollusionBettingParam
import crypto.CryptoUtils
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import network.ApiClient
import org.json.JSONObject
import theme.GradientParams

object BettingUtils {
    /**
     * With an empty list the request still goes out, with an empty play type, mode "P3" and no
     * items.
     */
    suspend fun collusionBetting(bettingOrders: SnapshotStateList<BettingOrder>, playId: String): Result<JSONObject> {
        return runCatching {
            var playType = ""
            var mode = "P3"
            val items = mutableListOf<CollusionBettingItemParam>()

            for (order in bettingOrders) {
                // The first order sets the play type and any later order with a different type
                // switches it to "MT", which then sticks: A, A, B gives "MT".
                playType = if (playType.isEmpty()) {
                    order.handicapItem.playType
                } else if (playType != order.handicapItem.playType) {
                    "MT"
                } else playType
                // A single order whose event time has already passed switches the mode of the
                // whole bet to "RP3".
                if (order.eventTime < System.currentTimeMillis()) {
                    mode = "RP3"
                }
                items.add(
                    CollusionBettingItemParam(
                        order.handicapItem.playType,
                        order.handicapItem.subPlayId,
                        order.handicapItem.mid,
                        order.handicapItem.value,
                        order.handicapItem.oddsId,
                        order.sportName,
                        order.matchType,
                        order.halfCount,
                        order.currentOdds().toNumberGson(),
                    )
                )
            }

            // getOrThrow rethrows inside runCatching, so a send failure or a non-JSONObject reply
            // becomes this function's failed Result.
            sendCollusionBetting(
                CollusionBettingParam(
                    playType,
                    mode,
                    playId,
                    items,
                )
            ).getOrThrow() as JSONObject
        }
    }

    suspend fun sendCollusionBetting(param: CollusionBettingParam): Result<Any?> {
        return runCatching {
            val serializer = com.dravitro.api.moshi
            val adapter = serializer.adapter(param.javaClass)

            val requestJson = adapter.toJson(param)
            val json = JSONObject()
            val parameter = JSONObject(requestJson)
            parameter.put("timestamp", System.currentTimeMillis().toString())
            // Sent as an empty string when no venue launch is set.
            parameter.put("token", SportSettings.venueLaunch?.uid ?: "")
            parameter.put("langx", SportSettings.language)
            json.put("Request", parameter)
            json.put("Method", "betting")
            json.put("enName", app.sport.fetch.DateUtils.zoneId)
            // 日志中隐去 token
            val logJson = JSONObject(json.toString()).apply { getJSONObject("Request").put("token", "***") }
            AppLogger.tag("test")
            AppLogger.debug("cr参数 :" + logJson)
            val config = RetryDomainTags.primaryPlugin
            val rootJson = json.toString()
            val bool = ApiUtils.isReleaseBuild
            AppLogger.tag("test")
            AppLogger.debug("api=/game/api/v1/venue/resource  jsString=$logJson domain=${site.domain}")
            val url = CryptoUtils.buildPath(
                "/game/api/v1/venue/resource",
                bool,
                config == RetryDomainTags.secondaryPlugin
            )
            val client = ApiClient.create(
                buildHeaders()
            )
            // The body is encoded only in release builds, and an empty body is never encoded.
            val js = if (rootJson.isNotEmpty() && bool) CryptoUtils.encode(rootJson) else rootJson
            // Only the client's headers go to the call helper, not the client itself.
            CollusionBettingCall.call(client.headers, config, url, js)
        }
    }
}
