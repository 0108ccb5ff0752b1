// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the first-deposit and renewal-deposit activities (app/deposit2: ActivityDetailsCoroutine.kt,
// FetchActivityDetailsCoroutine.kt, JoinDepositActivity.kt; beans
// com/dravitro/business/activity/firstdeposit). Catalogue in activities.json's "deposit" (by
// activity id); the member's joins are kept on Member.activities.depositJoins.
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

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

val depositActivityPaths: Map<String, Handler> = mapOf(
    // {id, formType}
    "$A/firstDeposit/queryFirstDeposit" to { depositInfo(int("id")) },
    // {activityId, formType}
    "$A/continue/depositInfo" to { depositInfo(int("activityId")) },
    // {id, index (the tier), transferBalance, venuesId}
    "$A/firstDeposit/joinActivity" to { join(int("id"), int("venuesId"), int("index"), body.optDouble("transferBalance", 0.0)) },
    // {activityData (the activity), venuesId, dividendRuleId (the tier), transferBalance}
    "$A/continue/joinActivity" to { join(int("activityData"), int("venuesId"), int("dividendRuleId"), body.optDouble("transferBalance", 0.0)) },
)
