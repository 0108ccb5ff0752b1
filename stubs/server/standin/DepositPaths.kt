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
        member.deals.firstOrNull { it.optString("orderNo") == order.optString("orderNo") }?.put("status", "已取消")
        null
    },
)
    // {id, formType}
    "$A/firstDeposit/queryFirstDeposit" to { depositInfo(int("id")) },
    // {activityId, formType}
    "$A/continue/depositInfo" to { depositInfo(int("activityId")) },
    // {id, index (the tier), transferBalance, venuesId}
    "$A/firstDeposit/joinActivity" to { join(int("id"), int("venuesId"), int("index"), body.optDouble("transferBalance", 0.0)) },
    // {activityData (the activity), venuesId, dividendRuleId (the tier), transferBalance}
    "$A/continue/joinActivity" to { join(int("activityData"), int("venuesId"), int("dividendRuleId"), body.optDouble("transferBalance", 0.0)) },
/** A deposit activity of activities.json's "deposit" by its id, null for another id. */
fun Call.depositActivity(id: Int): JSONObject? = data.obj("activities.json").getJSONObject("deposit").optJSONObject(id.toString())
private fun Call.deposit(id: Int): JSONObject = depositActivity(id) ?: throw Refusal(Codes.NOT_FOUND, "活动不存在")
private fun JSONArray.objs() = (0 until length()).map { getJSONObject(it) }
/** The activity's ActivityDetails (activityShow/activityDetail): title, type, banner and rules. */
fun depositDetails(id: Int, act: JSONObject): JSONObject = JSONObject().put("id", id).put("title", act.getString("title"))
    .put("type", act.getInt("type")).put("h5MainPicture", act.getString("banner")).put("appDetail", act.getString("rules"))
/** The form's DepositInfo: the venues, the tiers (labels and rules), the member's wallet and whether they joined. */
private fun Call.depositInfo(id: Int): JSONObject {
    val act = deposit(id)
    val tiers = act.getJSONArray("tiers").objs()
    return JSONObject()
        .put("venuesList", JSONArray(act.getJSONArray("venues").objs().map { JSONObject(it.toString()).apply { remove("code") } }))
        .put("dividendInfoList", JSONArray(tiers.mapIndexed { i, t -> JSONObject().put("index", i).put("dividendInfo", t.getString("label")) }))
        .put("dividendRuleList", JSONArray(tiers.mapIndexed { i, t -> JSONObject().put("index", i).put("rule", t.getJSONObject("rule")) }))
        .put("memberWallet", member.wallet.toDouble())
        .put("isJoin", member.activities.depositJoins.any { it.getInt("activityId") == id })
}
/**
 * Joins: moves [amount] from the central wallet into the venue with the tier's bonus (a first
 * deposit once per member); refused below the tier's amount or beyond the wallet.
 */
private fun Call.join(id: Int, venueId: Int, tier: Int, amount: Double): String {
    val act = deposit(id)
    val joins = member.activities.depositJoins
    require(act.getInt("type") != 1 || joins.none { it.getInt("activityId") == id }) { "首存活动，每个账户仅可参与一次" }
    val rule = act.getJSONArray("tiers").objs().getOrNull(tier)?.getJSONObject("rule") ?: throw Refusal(Codes.BAD_INPUT, "请选择类型")
    val venue = act.getJSONArray("venues").objs().firstOrNull { it.getInt("id") == venueId } ?: throw Refusal(Codes.BAD_INPUT, "请选择场馆")
    require(amount >= rule.getDouble("activityMoney")) { "申请金额不能低于${rule.getInt("activityMoney")}元" }
    val money = BigDecimal.valueOf(amount)
    require(member.wallet >= money) { "中心钱包余额不足" }
    val bonus = minOf(amount * rule.getDouble("donationRatio") / 100, rule.getDouble("donationMaxMoney"))
    member.wallet -= money
    val code = venue.getString("code")
    member.venues[code] = (member.venues[code] ?: BigDecimal.ZERO) + money + BigDecimal.valueOf(bonus)
    joins.add(0, JSONObject().put("activityId", id).put("venue", code).put("amount", amount).put("bonus", bonus).put("time", now()))
    return "申请成功"
}
