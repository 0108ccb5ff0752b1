package app.ui

import app.api.request.ApiSettings
import app.api.request.CommonKtorConverter
import app.common.CryptoUtils
import app.common.RetryDomainTags
import app.network2.ApiClient
import app.sport.api.SportSettingsState
import app.sport.api.SportSettings
import com.dravitro.api.site
import com.dravitro.api.buildHeaders
import com.dravitro.business.sport.api.cr.BettingOrder
import com.dravitro.business.sport.api.cr.CollusionOrderItemParam
import com.dravitro.business.sport.api.cr.CollusionOrderParam
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.json.JSONObject

suspend fun requestOrderOdds(
    sportSettings: SportSettingsState,
    orders: androidx.compose.runtime.snapshots.SnapshotStateList<BettingOrder>,
    order: BettingOrder
): JSONObject {
    // gameTypes takes the first order's game type and becomes "MT" once two orders differ. With no
    // orders it stays empty.
    var gameTypes = ""
    var betType = "P3"
    val orderItemParams = arrayListOf<CollusionOrderItemParam>()
    for (order in orders) {
        if (gameTypes.isEmpty()) {
            gameTypes = order.handicapItem.gameType
        } else if (gameTypes != order.handicapItem.gameType) {
            gameTypes = "MT"
        }
        // A single order whose start time has already passed switches the whole request to "RP3".
        if (order.startTime < System.currentTimeMillis()) {
            betType = "RP3"
        }
        val orderItem = order.handicapItem
        orderItemParams.add(
            CollusionOrderItemParam(
                gameType = orderItem.gameType,
                betType = orderItem.betType,
                betPosition = orderItem.betPosition,
                bid = orderItem.bid,
                eventIds = orderItem.eventId
            )
        )
    }
    val orderParams = CollusionOrderParam(game = gameTypes,
        betType = betType,
        lstOrderItem = orderItemParams
    )
    val orderJson = com.dravitro.api.moshi.adapter(CollusionOrderParam::class.java).toJson(orderParams)
    val params = JSONObject()
    val jsonObj = JSONObject(orderJson)
    jsonObj.put("timestamp", System.currentTimeMillis().toString())
    val token = sportSettings.venueLaunch()?.token ?: ""
    jsonObj.put("token", token)
    jsonObj.put("langx", sportSettings.language)
    params.put("Request", jsonObj)
    params.put("Method", "order")
    params.put("enName", SportSettings.enName)
    // keeps the session token out of the log output
    val maskToken: (String) -> String = { if (token.isEmpty()) it else it.replace(token, "***") }
    val logger = AppLogger
    logger.tag("test")
    logger.d("cr参数 :" + maskToken(params.toString()))
    val url = "/game/api/v1/venue/resource"
    val strategy = RetryDomainTags.current
    val jsString = params.toString()
    val volatileDomain = ApiSettings.encryptEnabled
    val serializer = CommonKtorConverter.instance
    logger.tag("test")
    logger.d("api=$url  jsString=${maskToken(jsString)} domain=${site.domain}")
    val volatileUrl = CryptoUtils.buildUrl(url, volatileDomain, strategy == RetryDomainTags.backup)
    val horseApiService = ApiClient.create(buildHeaders())
    // The body is encrypted only when encryption is enabled and there is something to encrypt.
    val volatileJsString = if (jsString.isNotEmpty() && volatileDomain) {
        CryptoUtils.encrypt(jsString)
    } else {
        jsString
    }
    val resultObj = withContext(Dispatchers.IO) {
        ApiClient.post(
            horseApiService,
            strategy,
            volatileUrl,
            volatileJsString
        )
    }
    val cspData = resultObj
    val errorCode = cspData.optString("errorcode")
    // Any non-empty errorcode returns the response untouched, so no order is updated.
    if (errorCode.isEmpty()) {
        val bodyObj = cspData.optJSONObject("GameData")
        if (bodyObj != null) {
            for (order in orders) {
                // Looks up the entry by bid first and falls back to eventId. If neither key
                // exists, getJSONObject throws and the remaining orders are not updated.
                if (bodyObj.has("gid${order.handicapItem.bid}")) {
                    val obj = bodyObj.getJSONObject("gid${order.handicapItem.bid}")
                    var ior = BigDecimal(0)
                    try {
                        // An ioratio that is missing or not a number leaves the odds at 0.
                        ior = BigDecimal(obj.getString("ioratio"))
                    } catch (e: Exception) {
                    }
                    order.odds.value = ior
                    order.strong = obj.getString("strong")
                    order.ratio = obj.getString("ratio")
                    order.concede = obj.getString("concede")
                } else {
                    val obj = bodyObj.getJSONObject("gid${order.handicapItem.eventId}")
                    var ior = BigDecimal(0)
                    try {
                        ior = BigDecimal(obj.getString("ioratio"))
                    } catch (e: Exception) {
                    }
                    order.odds.value = ior
                    order.strong = obj.getString("strong")
                    order.ratio = obj.getString("ratio")
                    order.concede = obj.getString("concede")
                }
            }
        }
        // The credit and gold limits go only to the order passed in, not to each entry of orders.
        // Unparsable values become 0.
        val maxCredit = cspData.optString("maxcredit")
        var maxCreditDouble = 0.0
        try {
            maxCreditDouble = maxCredit.toDouble()
        } catch (e: Exception) {
            //ignore
        }
        order.maxCredit.value = maxCreditDouble
        val minCredit = cspData.optString("gold_gmin")
        var minCreditLong = 0L
        try {
            minCreditLong = minCredit.toLong()
        } catch (e: Exception) {
        }
        order.minGold.value = minCreditLong
        val maxCredit1 = cspData.optString("gold_gmax")
        var maxCreditLong = 0L
        try {
            maxCreditLong = maxCredit1.toLong()
        } catch (e: Exception) {
        }
        order.maxGold.value = maxCreditLong
        if (cspData.has("winRatio")) {
            try {
                val winRatio = cspData.optString("winRatio")
                order.winRatio.value = BigDecimal(winRatio).toDouble()
                // winRatio overrides the odds set above for this order: "0.85" gives winRatio 0.85
                // and odds 1.85. A bad value leaves both fields as they were.
                order.odds.value = BigDecimal(winRatio).add(1.toBigDecimal())
            } catch (e: Exception) {
            }
        }
    }
    return cspData
}
