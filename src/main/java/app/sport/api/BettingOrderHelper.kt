/*
 * Submits a batch of bet orders to the venue resource endpoint and writes each response back into
 * the matching order's observable state. submitOrders builds one request item per order from its
 * handicap item and sends them through submitMoreOrder. It then applies the returned responses by
 * position, so the server must answer in the same order and count as the orders. submitMoreOrder
 * wraps the serialized parameter in a Request envelope with timestamp, token and language, logs a
 * masked copy, and encodes the body in release builds before posting on the IO dispatcher.
 * Failures come back as a failed Result instead of being thrown.
 */
package app.sport.api

import app.api.request.ApiUtils
import app.common.RetryDomainTags
import com.squareup.moshi.Moshi
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.sport.api.cr.BettingOrder
import com.dravitro.business.sport.api.cr.MoreOrderParam
import com.dravitro.business.sport.api.cr.OneOrderParam
import com.dravitro.business.sport.api.cr.OrderResponse
import com.dravitro.business.sport.bean.AutoOddType
import crypto.CryptoUtils
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import network.ApiClient
import org.json.JSONObject
import java.math.BigDecimal

/**
 * 下注订单 API 助手。
 */
object BettingOrderHelper {

    /**
     * 将 [response] 的字段填充到 [order] 的状态中；[response] 为空时标记投注项异常。
     *
     * @param currentAutoOddType 当前的自动接受赔率类型，决定是否标记赔率变化
     */
    fun applyResponse(
        order: BettingOrder,
        response: OrderResponse?,
        currentAutoOddType: AutoOddType,
    ) {
        // A missing response only sets the message and returns before any other field of the order
        // is touched.
        if (response == null) {
            order.setOrderDisplayMessage("投注项异常")
            return
        }
        // Odds that fail to parse become 0, which later marks the order unavailable.
        val newOdds = try { BigDecimal(response.odds) } catch (e: Exception) { BigDecimal(0) }
        // 赔率不为 0 时，按自动接受赔率类型检查赔率变化
        if (order.currentOdds().compareTo(BigDecimal(0)) != 0) when (currentAutoOddType) {
            // Flags only a drop: 1.80 to 1.75 flags, while 1.80 to 1.95 does not.
            AutoOddType.Better -> {
                if (order.currentOdds() > newOdds) order.oddsChanged.value = true
            }
            AutoOddType.Reject -> {
                // compareTo compares by value, like > above, so 1.50 and 1.5 do not flag as a
                // change here.
                if (order.currentOdds().compareTo(newOdds) != 0) order.oddsChanged.value = true
            }
            // Any change is accepted silently; note that oddsChanged is only ever set to true
            // here, never cleared.
            AutoOddType.All -> Unit
        }
        order.odds.value = newOdds
        // A limit that is not numeric is stored as null.
        val limitByOrderItem = response.limitByOrderItem.toDoubleOrNull()
        order.limitByOrderItem.value = limitByOrderItem
        // Read again after the new odds are stored, so availability follows the new value.
        val orderSuccess = order.currentOdds().compareTo(BigDecimal(0)) != 0
        order.isAvailable.value = orderSuccess
        order.setOrderDisplayMessage(response.message)
        order.statusText.value = response.statusText
        order.matchType = response.matchType
        order.halfCount = response.halfCount
        order.isLoading.value = false
        // Values that cannot be parsed fall back to 0, and so does a decimal string such as
        // "100.5", because toLong rejects it.
        order.minLimit.value = try { response.minLimit.toLong() } catch (e: Exception) { 0L }
        order.maxLimit.value = try { response.maxLimit.toLong() } catch (e: Exception) { 0L }
        order.payoutRate.value = try { response.payoutRate.toDouble() } catch (e: Exception) { 0.0 }
        if (order.currentOdds().compareTo(BigDecimal(0)) == 0) order.isAvailable.value = false
    }

    /**
     * 批量投注提交。
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitOrders(
        currentBettingOrders: SnapshotStateList<BettingOrder>,
        currentAutoOddType: AutoOddType,
    ): Result<Any?> {
        // A cast failure, a short response list or a network error all end up in the returned
        // Result; orders already updated before the failure keep their new state.
        return runCatching {
            val orderItems = currentBettingOrders.map { order ->
                val item = order.handicapItem
                OneOrderParam(
                    item.playType,
                    item.mid,
                    item.subPlayId,
                    item.value,
                    item.oddsId,
                )
            }
            val ior = SportSettings.handicapType.value
            val param = MoreOrderParam(ior, orderItems)
            // The cast is unchecked, so a wrong element type shows up only when applyResponse
            // reads it.
            val result = submitMoreOrder(param).getOrThrow() as List<OrderResponse>
            // Orders and responses are paired by index, and a response list shorter than the
            // orders throws at result[index].
            for ((index, order) in currentBettingOrders.withIndex()) {
                applyResponse(order, result[index], currentAutoOddType)
            }
            result
        }
    }

    suspend fun submitMoreOrder(param: MoreOrderParam): Result<Any?> {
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
            json.put("Method", "moreorder")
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
            val url = CryptoUtils.buildPath("/game/api/v1/venue/resource", bool, config == RetryDomainTags.secondaryPlugin)
            val client = ApiClient.create(
                    buildHeaders()
            )
            // Release builds send the encoded string, and other builds send plain JSON.
            val js = if (rootJson.isNotEmpty() && bool) CryptoUtils.encode(rootJson) else rootJson
            withContext(Dispatchers.IO) {
                // The raw string reply is turned into order responses inside the IO context.
                client.post<String>(config, url, js).let { VenueResource.orderResponses(it) }
            }
        }
    }

    /** The parlay odds check (order) of [orders]; the slip's limits go to [summary]. */
    suspend fun requestOrderOdds(orders: SnapshotStateList<BettingOrder>, summary: BettingOrder) = app.ui.requestOrderOdds(SportSettings, orders, summary)
}
