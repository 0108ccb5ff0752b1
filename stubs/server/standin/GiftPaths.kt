// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the full-amount gift (alsarex/ui: GetActivityTopGiftListCoroutine.kt, RequestApplyExchange.kt;
// beans com/dravitro/business/activity/alsarex/AlsaRexData.kt). Catalogue in activities.json's
// "topGift" (by activity id); the member's exchanges are kept on Member.activities.giftExchanges.
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

private fun Call.topGift(id: Int): JSONObject =
    data.obj("activities.json").getJSONObject("topGift").optJSONObject(id.toString()) ?: throw Refusal(Codes.NOT_FOUND, "活动不存在")

private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

/** A gift as the app reads it (GiftItem): its threshold and the member's progress in one tabList entry. */
private fun giftItem(gift: JSONObject, progress: JSONObject): JSONObject {
    val tab = JSONObject().put("id", gift.getLong("tabId")).put("requiredAmount", gift.getDouble("requiredAmount"))
        .put("validBetAmount", progress.optDouble("validBet", 0.0)).put("firstDepositAmount", progress.optDouble("firstDeposit", 0.0))
        .put("venueLists", JSONArray(gift.optJSONArray("venues")?.objects()?.map { JSONObject().put("id", it.getLong("id")).put("name", it.getString("name")) } ?: emptyList<JSONObject>()))
    val item = JSONObject(gift.toString()).put("tabList", JSONArray().put(tab))
    item.remove("venues"); item.remove("tabId"); item.remove("requiredAmount")
    return item
}

val giftPaths: Map<String, Handler> = mapOf(
    // {activityId}: the activity with its turnover and first-deposit gifts and the member's progress.
    "$A/activityTopGift/list" to {
        val id = int("activityId")
        val act = topGift(id)
        val progress = act.getJSONObject("members").optJSONObject(member.account) ?: JSONObject()
        JSONObject().put("activityId", id).put("banner", act.getString("banner")).put("rules", act.getString("rules"))
            .put("shareUrl", act.getString("shareUrl")).put("validBetStatus", act.getInt("validBetStatus"))
            .put("firstDepositStatus", act.getInt("firstDepositStatus"))
            .put("turnoverGifts", JSONArray(act.getJSONArray("turnoverGifts").objects().map { giftItem(it, progress) }))
            .put("depositGifts", JSONArray(act.getJSONArray("depositGifts").objects().map { giftItem(it, progress) }))
    },

    // {activityId, prizeId, tabId, venueId?}: once the threshold is reached, pays the gift (central
    // wallet, or the chosen venue's) and keeps the exchange; a gift is exchanged once.
    "$A/activityTopGift/applyExchange" to {
        val act = topGift(int("activityId"))
        val prizeId = int("prizeId")
        val turnover = act.getJSONArray("turnoverGifts").objects().firstOrNull { it.getInt("id") == prizeId }
        val gift = turnover ?: act.getJSONArray("depositGifts").objects().firstOrNull { it.getInt("id") == prizeId }
            ?: throw Refusal(Codes.NOT_FOUND, "礼品不存在")
        require(int("tabId") == gift.getInt("tabId")) { "礼品不存在" }
        val progress = act.getJSONObject("members").optJSONObject(member.account) ?: JSONObject()
        val reached = progress.optDouble(if (turnover != null) "validBet" else "firstDeposit", 0.0)
        require(reached >= gift.getDouble("requiredAmount")) { "未达到兑换条件" }
        val exchanges = member.activities.giftExchanges
        require(exchanges.none { it.getInt("prizeId") == prizeId }) { "您已兑换过该礼品" }
        val amount = BigDecimal.valueOf(gift.getDouble("amount"))
        val venue = gift.optJSONArray("venues")?.objects()?.let { vs ->
            vs.firstOrNull { it.getInt("id") == int("venueId") } ?: throw Refusal(Codes.BAD_INPUT, "请选择场馆")
        }
        if (venue == null) member.wallet += amount
        else member.venues[venue.getString("code")] = (member.venues[venue.getString("code")] ?: BigDecimal.ZERO) + amount
        exchanges.add(0, JSONObject().put("prizeId", prizeId).put("name", gift.getString("name")).put("amount", amount)
            .put("venue", venue?.getString("code") ?: "").put("time", now()))
        "兑换成功"
    },
)
