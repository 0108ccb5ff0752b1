// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// wallet and money (com/dravitro/api/FinanceApi.kt, app/api/request/WalletApi.kt; beans in com/dravitro/bean).
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

private var serial = 1000

/** A new order number: a letter for the kind and a running number. */
fun orderNo(kind: String): String = kind + SimpleDateFormat("yyyyMMdd").format(Date()) + (++serial)

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

fun money(value: BigDecimal): String = value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()

/** A transaction record (TransactionBean) of [type] (TransactionType: 1 deposit, 2 withdraw, 3 transfer, ...). */
fun Member.deal(type: Int, typeName: String, amount: BigDecimal, status: String, orderNo: String, extra: JSONObject = JSONObject()) {
    deals.add(0, JSONObject(extra.toString()).put("orderNo", orderNo).put("billNo", orderNo).put("type", type).put("typeName", typeName)
        .put("amount", money(amount)).put("status", 1).put("orderDate", now().take(10)).put("createTime", now())
        // TransactionBean's names: the title, the status text, the day and the time, the two sides.
        .put("title", typeName).put("statusText", status).put("date", now().take(10)).put("time", now().substring(11))
        .put("fromName", extra.optString("fromAccount")).put("toName", extra.optString("toAccount")))
}

val walletPaths: Map<String, Handler> = mapOf(
    // Every venue's balance back into the central wallet.
    "$F/transfer/recycle" to {
        for ((venue, balance) in member.venues) {
            if (balance > BigDecimal.ZERO) {
                member.wallet += balance
                member.venues[venue] = BigDecimal("0.00")
                member.deal(3, "回收", balance, "成功", orderNo("T"), JSONObject().put("venue", venue))
            }
        }
        null
    },

    // {status}: auto transfer on (1) or off (0); the member info carries it as autoTransfer.
    "$F/transfer/setAutoTransfer" to {
        member.autoTransfer = int("status") == 1
        member.version++
        null
    },

    // The venues of the wallet page (VenueGameBean), in their sort order; their balances come one by one from transfer/venueBalance.
    "$G/venue/queryAppList" to {
        member
        JSONArray(data.objects("venues.json").sortedBy { it.optInt("sort") }.map { venueBean(it) })
    },

    // WithdrawOrderBean list: the member's withdrawals still pending (status 1), newest first.
    "$F/withdraw/processingOrder" to {
        JSONArray(member.withdrawals.filter { it.optInt("status") == 1 })
    },

    // {orderNo}: a pending withdrawal is cancelled (status 3) and its amount returns to the central wallet.
    "$F/withdraw/cancelPreWithdraw" to {
        val order = member.withdrawals.firstOrNull { it.optString("orderNo") == str("orderNo") }
        require(order != null) { "订单不存在" }
        require(order!!.optInt("status") == 1) { "订单已处理，无法取消" }
        order.put("status", 3)
        member.wallet += BigDecimal(order.optString("amount"))
        member.deals.firstOrNull { it.optString("orderNo") == order.optString("orderNo") }?.put("statusText", "已取消")
        null
    },
)
