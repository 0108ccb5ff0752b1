// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// withdrawal (com/dravitro/api/FinanceApi.kt withdraw calls, app/api/request/WalletApi.kt account lists;
// beans WithdrawMethodBean, WithdrawLimitBean, AccountBean, WithdrawOrderBean).
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

/** The member's withdrawal accounts: seeded once from withdraw.json's cards, then kept on [Member.cards]. */
private fun Call.memberCards(): MutableList<JSONObject> {
    if (member.cards.isEmpty() && member.account !in seededCards) {
        seededCards += member.account
        data.obj("withdraw.json").getJSONObject("cards").optJSONArray(member.account)?.let { a ->
            for (i in 0 until a.length()) member.cards += a.getJSONObject(i)
        }
    }
    return member.cards
}

private val seededCards = mutableSetOf<String>()

/** Today's withdrawals that were not cancelled, for the daily amount and count. */
private fun Call.todaysWithdrawals() = member.withdrawals.filter { it.optInt("status") != 3 && it.optString("createTime").startsWith(now().take(10)) }

private fun Call.limit(): JSONObject {
    val limit = data.obj("withdraw.json").getJSONObject("limit")
    val today = todaysWithdrawals()
    val used = today.fold(BigDecimal.ZERO) { sum, o -> sum + BigDecimal(o.optString("amount")) }
    return JSONObject().put("minAmount", limit.getString("minAmount")).put("maxAmount", limit.getString("maxAmount"))
        .put("surplusAmount", money(BigDecimal(limit.getString("dailyAmount")) - used))
        .put("surplusCount", limit.getInt("dailyCount") - today.size)
}

val withdrawPaths: Map<String, Handler> = mapOf(
    // WithdrawMethodBean list: the ways to withdraw, in their order.
    "$F/withdraw/withdrawalType" to {
        member
        JSONArray(data.obj("withdraw.json").getJSONArray("methods").toString())
    },

    // WithdrawLimitBean: one withdrawal's range and what is left of today's amount and count.
    "$F/withdraw/withdrawalLimit" to { limit() },

    // AccountBean list: the member's bank cards (not the Alipay or huiwang accounts kept beside them).
    "$F/bankCard/queryMemberBanksInfoList" to { memberCards(); member.cardsOf("bankCard") },

    // {amount, accountId, twoPassword (MD5)}: a withdrawal order to that account, its amount taken
    // from the central wallet at once; refused with a wrong password, outside the range or today's
    // limits, above the balance, or (6448) while another withdrawal is being processed.
    "$F/withdraw/createWithdraw" to {
        require(str("twoPassword") == member.secondPassword, Codes.WRONG_PASSWORD) { "取款密码错误" }
        val card = memberCards().firstOrNull { it.optString("id") == str("accountId") }
        require(card != null) { "请选择取款账户" }
        val amount = str("amount").toBigDecimalOrNull() ?: BigDecimal.ZERO
        val limit = limit()
        require(amount >= BigDecimal(limit.getString("minAmount")) && amount <= BigDecimal(limit.getString("maxAmount"))) {
            "取款金额需在${limit.getString("minAmount")}-${limit.getString("maxAmount")}元之间"
        }
        require(limit.getInt("surplusCount") > 0 && amount <= BigDecimal(limit.getString("surplusAmount"))) { "当日取款额度不足" }
        require(amount <= member.wallet) { "中心钱包余额不足" }
        require(member.withdrawals.none { it.optInt("status") == 1 }, 6448) { "您有一笔取款订单正在处理中，请等待处理完成后再取款" }
        val no = orderNo("W")
        member.wallet -= amount
        member.withdrawals.add(0, JSONObject().put("orderNo", no).put("type", "1").put("amount", money(amount))
            .put("withdrawMethod", "银行卡").put("accountName", card!!.optString("alias")).put("accountNo", card.optString("address"))
            .put("status", 1).put("createTime", now()))
        member.deal(2, "取款", amount, "处理中", no)
        null
    },

    // FinanceApi.cancelPreWithdraw's path: as withdraw/cancelPreWithdraw.
    "$F/withdraw/cancelWithdraw" to { walletPaths.getValue("$F/withdraw/cancelPreWithdraw")(this) },
)
