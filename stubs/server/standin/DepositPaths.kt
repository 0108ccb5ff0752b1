// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// deposits (com/dravitro/api/FinanceApi.kt deposit, payDeposit, getDepositOrderStatus, closeDepositOrder;
// beans com/dravitro/bean/DepositTypeBean.kt, DepositOrderBean.kt).
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

private var serialCodes = 0

/** The deposit channels (DepositTypeBean), from stubs/server/data/deposits.json. */
private fun Call.channels(): List<JSONObject> = data.objects("deposits.json")

val depositPaths: Map<String, Handler> = mapOf(
    // The channels the member may deposit through; the receiving accounts stay on the server.
    "$F/deposit/payTypeList" to {
        member
        JSONArray(channels().map { c -> JSONObject(c.toString()).apply { for (k in listOf("bank", "account", "cardNo", "address", "agentUrl")) remove(k) } })
    },

    // {payType, payAmt, depositName, protocol}: a new order (status 1, waiting for payment) kept on the member.
    "$F/deposit/payDeposit" to {
        val channel = channels().firstOrNull { it.optString("code") == str("payType") }
        require(channel != null) { "存款方式不存在" }
        val amount = str("payAmt").toBigDecimalOrNull()
        require(amount != null && amount > BigDecimal.ZERO) { "请输入存款金额" }
        val min = BigDecimal(channel!!.optString("minAmount", "0"))
        val max = BigDecimal(channel.optString("maxAmount", "999999999"))
        require(amount!! >= min && amount <= max) { "单笔存款金额：${channel.optString("minAmount")}-${channel.optString("maxAmount")}元" }
        val no = orderNo("D")
        val protocol = str("protocol")
        val order = JSONObject().put("orderNo", no).put("orderId", no).put("billNo", no).put("status", 1)
            .put("type", channel.optString("depositType")).put("channelId", channel.optString("code"))
            .put("payType", channel.optString("name")).put("amount", money(amount)).put("amountText", amount.stripTrailingZeros().toPlainString())
            .put("remainSeconds", 1800).put("account", channel.optString("account")).put("bank", channel.optString("bank"))
            .put("cardNo", channel.optString("cardNo")).put("address", channel.optString("address")).put("rate", channel.optString("rate"))
            .put("protocolName", if (protocol.isEmpty()) "" else listOf("TRC20", "ERC20", "OMNI").getOrElse(protocol.toInt()) { "" })
            .put("depositName", str("depositName"))
        member.deposits.add(0, order)
        member.deal(1, "存款", amount, "待支付", no)
        order
    },

    // {orderNo}: the order's status (1 waiting, 2 paid, 3 cancelled, 4 failed).
    "$F/deposit/orderStatus" to {
        val order = member.deposits.firstOrNull { it.optString("orderNo") == str("orderNo") }
        require(order != null) { "订单不存在" }
        order!!.optInt("status")
    },

    // The agent deposit (channel type 3): a code the member tells the agent, kept on the member.
    "$F/deposit/agentCode" to {
        member.agentCode = (1000 + (member.userId * 7919 + member.deposits.size * 104729 + serialCodes++) % 9000).toString()
        JSONObject().put("signalCode", member.agentCode)
    },

    // Where the agent deposit goes on: the agent channel's chat page.
    "$F/deposit/agentAddress" to {
        require(member.agentCode.isNotEmpty()) { "请先获取暗号" }
        channels().first { it.optInt("channelType") == 3 }.optString("agentUrl")
    },

    // {type, orderId}: a waiting order is cancelled (status 3).
    "$F/deposit/closeOrder" to {
        val order = member.deposits.firstOrNull { it.optString("orderId") == str("orderId") }
        require(order != null) { "订单不存在" }
        require(order!!.optInt("status") == 1) { "订单已处理，无法取消" }
        order.put("status", 3)
        member.deals.firstOrNull { it.optString("orderNo") == order.optString("orderNo") }?.put("statusText", "已取消")
        null
    },
)
