// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// exchange between the central and the USDT wallet, exchange records, transaction records, the
// welfare centre (com/dravitro/api/FinanceApi.kt; beans in com/dravitro/bean).
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

/** CNY paid for one USDT (buy) and got for one (sell). */
val BUY_PRICE = BigDecimal("7.20")
val SELL_PRICE = BigDecimal("7.10")

val fundsPaths: Map<String, Handler> = mapOf(
    // ExchangeRateBean.
    "$F/exchange/rate" to { JSONObject().put("buyPrice", BUY_PRICE.toPlainString()).put("sellPrice", SELL_PRICE.toPlainString()) },

    // {amount, type}: type 1 buys USDT with central-wallet money, 2 sells USDT into the central
    // wallet; an amount above the paying wallet's balance is refused. Recorded as a transaction (9).
    "$F/exchange/exchange" to {
        val amount = str("amount").toBigDecimalOrNull()
        require(amount != null && amount.signum() > 0) { "兑换金额需大于0" }
        val buy = int("type") == 1
        require(amount!! <= (if (buy) member.wallet else member.usdt)) { "兑换金额不能大于账户余额" }
        if (buy) {
            member.wallet -= amount
            member.usdt += amount.divide(BUY_PRICE, 2, RoundingMode.HALF_UP)
        } else {
            member.usdt -= amount
            member.wallet += amount.multiply(SELL_PRICE).setScale(2, RoundingMode.HALF_UP)
        }
        member.deal(9, "兑换", amount, "成功", orderNo("E"), JSONObject().put("fromAccount", if (buy) "中心钱包" else "USDT钱包")
            .put("toAccount", if (buy) "USDT钱包" else "中心钱包").put("currency", if (buy) "CNY" else "USDT"))
        null
    },

    // {queryType, page: {pageNum, pageSize, start_at, end_at}}: the member's transactions
    // (TransactionBean) of that type whose day is in the range, newest first, one page.
    "$F/record/queryTradeRecord" to {
        val page = body.optJSONObject("page") ?: JSONObject()
        val from = page.optString("start_at").ifEmpty { "0000-00-00" }
        val to = page.optString("end_at").ifEmpty { "9999-99-99" }
        val size = page.optInt("pageSize", 20).coerceAtLeast(1)
        val list = member.deals.filter { it.optInt("type") == int("queryType") && it.optString("orderDate") in from..to }
        JSONArray(list.drop((page.optInt("pageNum", 1).coerceAtLeast(1) - 1) * size).take(size))
    },

    // {billNo, type}: one of the member's transactions (TransactionBean with the detail's names).
    "$F/record/tradeDetail" to {
        val deal = member.deals.firstOrNull { it.optString("billNo") == str("billNo") && it.optInt("type") == int("type") }
        require(deal != null) { "订单不存在" }
        JSONObject(deal.toString()).put("methodName", deal!!.optString("methodName", deal.optString("typeName")))
    },

    // ExchangeBean list (the gift exchange records) made from startTime to endTime (days), newest
    // first, a page of pageSize from pageNum.
    "$F/exchange/exchangeRecord" to {
        val size = int("pageSize", 20).coerceAtLeast(1)
        val days = str("startTime").ifEmpty { "0000-00-00" }..str("endTime").ifEmpty { "9999-99-99" }
        val list = member.exchanges.filter { it.optString("createdAt").take(10) in days }.sortedByDescending { it.optString("createdAt") }
        JSONArray(list.drop((int("pageNum", 1).coerceAtLeast(1) - 1) * size).take(size))
    },
)
