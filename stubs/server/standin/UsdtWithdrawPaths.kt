// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// withdrawal from the crypto wallet (com/dravitro/api/FinanceApi.kt getUsdtWithdrawInfo / createWithdraw,
// app/api/request/WalletApi.kt listVirtualCards; beans WithdrawUsdtLimitBean, VirtualCardBean,
// WalletBalanceBean, WithdrawOrderBean).
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

private fun Call.usdt() = data.obj("withdraw.json").getJSONObject("usdt")

/** The member's crypto wallet: seeded once from withdraw.json's usdt.members, then kept on the member. */
internal fun Call.usdtWallet(): Member {
    if (!member.usdtSeeded) {
        member.usdtSeeded = true
        val seed = usdt().getJSONObject("members").optJSONObject(member.account)
        seed?.optString("balance")?.let { member.usdt = BigDecimal(it) }
        seed?.optJSONArray("accounts")?.let { a -> for (i in 0 until a.length()) member.virtualAccounts += a.getJSONObject(i).let { it.put("xsS10", maskNumber(it.getString("address"))) } }
    }
    return member
}

/** Today's USDT withdrawals that were not cancelled. */
private fun Call.todaysUsdt() = member.withdrawals.filter {
    it.optString("type") == "2" && it.optInt("status") != 3 && it.optString("createTime").startsWith(now().take(10))
}

/** WithdrawUsdtLimitBean: the overall range, what is left of today's limit, the range and fee per protocol. */
private fun Call.usdtLimit(): JSONObject {
    val limit = JSONObject(usdt().getJSONObject("limit").toString())
    val used = todaysUsdt().fold(BigDecimal.ZERO) { sum, o -> sum + BigDecimal(o.optString("amount")) }
    return limit.put("dailyLimit", money(BigDecimal(limit.getString("dailyLimit")) - used))
}

private val centralWithdraw get() = withdrawPaths.getValue("$F/withdraw/createWithdraw")
private val centralCancel get() = walletPaths.getValue("$F/withdraw/cancelPreWithdraw")

/** Cancelling a USDT order gives its amount back to the crypto wallet; other orders as before. */
private val cancel: Handler = {
    val order = member.withdrawals.firstOrNull { it.optString("orderNo") == str("orderNo") }
    if (order?.optString("type") == "2") {
        require(order.optInt("status") == 1) { "订单已处理，无法取消" }
        order.put("status", 3)
        usdtWallet().usdt = member.usdt + BigDecimal(order.optString("amount"))
        null
    } else centralCancel(this)
}

val usdtWithdrawPaths: Map<String, Handler> = mapOf(
    "$F/withdraw/usdtLimit" to { member; usdtLimit() },

    // VirtualCardBean list: the member's USDT address accounts.
    "$F/vCurrency/list" to { JSONArray(usdtWallet().virtualAccounts) },

    // The lobby's balance strip, with the crypto wallet's balance.
    "$F/transfer/walletBalance" to {
        (homePaths.getValue("$F/transfer/walletBalance")(this) as JSONObject).put("usdtWalletBalance", money(usdtWallet().usdt))
    },

    // To a USDT address account: a USDT order, its amount taken from the crypto wallet; refused with
    // a wrong password, outside the protocol's (else the overall) range, above what is left of today's
    // limit or the balance, or (6448) while another withdrawal is being processed. Other accounts:
    // the central wallet's withdrawal.
    "$F/withdraw/createWithdraw" to {
        val account = usdtWallet().virtualAccounts.firstOrNull { it.optString("id") == str("accountId") }
        if (account == null) centralWithdraw(this) else {
            require(str("twoPassword") == member.secondPassword, Codes.WRONG_PASSWORD) { "取款密码错误" }
            val amount = str("amount").toBigDecimalOrNull() ?: BigDecimal.ZERO
            val limit = usdtLimit()
            val fee = limit.getJSONArray("feeList").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.firstOrNull { it.optString("usdtProtocol") == account.optString("protocol") }
            val range = fee ?: limit
            require(amount >= BigDecimal(range.getString("minAmount")) && amount <= BigDecimal(range.getString("maxAmount"))) {
                "请输入${range.getString("minAmount")}-${range.getString("maxAmount")}USDT"
            }
            require(amount <= BigDecimal(limit.getString("dailyLimit"))) { "当日取款额度不足" }
            require(amount <= member.usdt) { "虚拟币账户余额不足" }
            require(member.withdrawals.none { it.optInt("status") == 1 }, 6448) { "您有一笔取款订单正在处理中，请等待处理完成后再取款" }
            val feeAmount = BigDecimal(fee?.optString("feeText") ?: "0")
            val no = orderNo("W")
            member.usdt = member.usdt - amount
            member.withdrawals.add(0, JSONObject().put("orderNo", no).put("type", "2").put("amount", money(amount))
                .put("usdtAmount", money(amount - feeAmount)).put("fee", money(feeAmount))
                .put("withdrawMethod", "USDT").put("accountName", account.optString("alias")).put("accountNo", account.optString("address"))
                .put("status", 1).put("createTime", now()))
            null
        }
    },

    "$F/withdraw/cancelPreWithdraw" to cancel,
    "$F/withdraw/cancelWithdraw" to cancel,
)
