// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the welfare centre (com/dravitro/api/FinanceApi.kt getWelfareCenterList/receiveWelfare, beans
// WelfareCenterResponse and WelfareCenterBean, welfare/WelfareCenterVm.kt).
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

private const val DAY = 24 * 60 * 60 * 1000L

/**
 * The member's bonuses: welfare.json's entries, made today, each expiring `expireDays` from now. A
 * bonus still to claim (status 1) whose time has run out reads as expired (8).
 */
private fun Call.bonuses(): List<JSONObject> {
    if (!member.welfareSeeded) {
        member.welfareSeeded = true
        val made = System.currentTimeMillis()
        data.objects("welfare.json").forEach {
            member.welfare.add(JSONObject(it.toString()).put("createdAt", SimpleDateFormat("yyyy-MM-dd").format(Date(made)))
                .put("expireTime", made + it.optInt("expireDays") * DAY))
        }
    }
    member.welfare.filter { it.optInt("status") == 1 && it.optLong("expireTime") <= System.currentTimeMillis() }.forEach { it.put("status", 8) }
    return member.welfare
}

val welfarePaths: Map<String, Handler> = mapOf(
    // WelfareListParam {startAt, endAt (yyyy-MM-dd, empty for no bound), bonusStatus, bonusType (0: all),
    // pageNum, pageSize}: WelfareCenterResponse {totalRecord, totalBonusAmount, list} of that page.
    "$F/welfare/list" to {
        val days = str("startAt").ifEmpty { "0000-00-00" }..str("endAt").ifEmpty { "9999-99-99" }
        val list = bonuses().filter {
            it.optString("createdAt") in days && (int("bonusStatus") == 0 || it.optInt("status") == int("bonusStatus")) &&
                (int("bonusType") == 0 || it.optInt("bonusType") == int("bonusType"))
        }
        val size = int("pageSize", 20).coerceAtLeast(1)
        JSONObject().put("totalRecord", list.size)
            .put("totalBonusAmount", list.sumOf { BigDecimal(it.optString("bonusAmount", "0")) }.toDouble())
            .put("list", JSONArray(list.drop((int("pageNum", 1).coerceAtLeast(1) - 1) * size).take(size)))
    },

    // WelfareReceiveParam {channelCode, id}: a bonus still to claim goes to the central wallet
    // (targetType 1) or to the venue named by channelCode (targetType 2, one of its venues); it is
    // then claimed (2) and recorded as a bonus transaction (4).
    "$F/welfare/receive" to {
        val bonus = bonuses().firstOrNull { it.optLong("id") == body.optLong("id") }
        require(bonus != null) { "红利不存在" }
        require(bonus!!.optInt("status") != 8) { "红利已过期" }
        require(bonus.optInt("status") == 1) { "红利已领取" }
        val amount = BigDecimal(bonus.optString("bonusAmount"))
        if (bonus.optInt("targetType") == 2) {
            val venues = bonus.optJSONArray("venues") ?: JSONArray()
            require((0 until venues.length()).any { venues.getJSONObject(it).optString("venueCode") == str("channelCode") }) { "请选择场馆" }
            member.venues[str("channelCode")] = (member.venues[str("channelCode")] ?: BigDecimal.ZERO) + amount
        } else {
            member.wallet += amount
        }
        bonus.put("status", 2)
        member.deal(4, "红利", amount, "成功", orderNo("B"))
        null
    },
)
