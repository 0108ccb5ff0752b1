// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the VIP grades (app/api/request/VipApiService.kt getMemberGradeConfigs; bean
// com/dravitro/business/activity/vip/privileges/data/remote/VipGradeResponse.kt), which
// user/member/memberGradeConfigList (ProfilePaths.kt) lists.
package standin

import org.json.JSONArray
import org.json.JSONObject

/**
 * VIP grade [n] as VipGradeResponse reads it: n x 10000 turnover and n x 1000 deposits to reach it
 * (as memberGradeConfigList's progress counts), half that turnover to keep it, and its privileges.
 */
fun grade(n: Int): JSONObject = JSONObject().put("id", n).put("siteId", 1).put("name", "VIP$n").put("level", "$n")
    .put("upgradeDeposit", n * 1000).put("upgradeFlows", n * 10000.0).put("relegateFlows", n * 5000.0)
    .put("upgradeBonus", n * 18.0).put("birthCash", n * 28.0).put("weekGift", n * 8.0).put("monthGift", 0).put("maxRate", 0.5 + n * 0.1)
    .put("dayWithdrawalCounts", 5 + n).put("dayWithdrawalMoney", 50000.0 + n * 10000).put("isDelete", 0)
    .put("secondHalfMonthGift", 0).put("oneHalfMonthGift", 0).put("monthGiftText", "").put("monthGiftTkText", "")
    .put("explainList", JSONArray())

/**
 * The VIP promotion bonus of a grade (VipApiService.getPromotionConfig {vipGrade}; bean ConfigData):
 * one rule, transfers of 100 or more into one venue earn grade x 1 % up to grade x 1000.
 */
val vipPaths: Map<String, Handler> = mapOf(
    "$A/promotion/config" to {
        val n = str("vipGrade").toIntOrNull() ?: 0
        val rule = JSONObject().put("id", n).put("advanceId", 100 + n).put("vipGrade", n).put("gameVenueIds", "11").put("cycle", 1)
            .put("cycleName", "每日").put("minTransferAmount", 100.0).put("dividendRate", n * 1.0).put("bonusLimitAmount", n * 1000.0)
            .put("flowRequirements", 3).put("isDelete", 0).put("createdAt", "").put("updatedAt", "").put("gameVenueVos", JSONArray().put(VIP_VENUE))
        JSONObject().put("activitySwitch", 1).put("activityTitle", "VIP晋级彩金").put("rules", JSONArray().put(rule))
    },

    // The central wallet's balances (BalanceData), as the lobby's strip reads them.
    "$F/transfer/getBalance" to { homePaths.getValue("$F/transfer/walletBalance")(this) },

    // {venueId, advanceId, vipGrade} (VerificationGenerate): a venue picked for the bonus of the
    // member's own grade; the grade's rule, the venue and the central wallet.
    "$A/promotion/verification" to {
        val grade = vipGradeOf(this)
        require(int("venueId") == VIP_VENUE.getInt("venueId")) { "场馆不可用" }
        val activity = JSONObject().put("activitySwitch", 1).put("activityTitle", "VIP晋级彩金").put("specialDiscount", 0)
            .put("advanceId", 100 + grade).put("vipGrade", grade).put("gameVenueIds", "11").put("cycle", 1).put("minTransferAmount", 100)
            .put("dividend_rate", grade).put("bonusLimitAmount", grade * 1000).put("flowRequirements", 3).put("isDelete", 0)
            .put("createdAt", "").put("createdBy", "").put("updatedAt", "").put("updatedBy", "")
        JSONObject().put("activityInfo", activity).put("memberInfo", JSONObject().put("currentVipGrade", grade)).put("vip", grade)
            .put("gameVenue", VIP_VENUE).put("memberWallet", member.wallet.toDouble())
    },

    // {advanceId, memberWallet, venueId, applyAmount, vipGrade} (ConfirmInfoRes): the bonus the
    // amount earns (grade x 1 % up to grade x 1000) and the turnover it asks (3 x amount and bonus).
    "$A/promotion/confirmInfo" to { vipBonus(this) },

    // {advanceId, venueId, vipGrade, applyAmount}: the application, once a day; the amount leaves the
    // central wallet.
    "$A/promotion/joinActivity" to {
        val bonus = vipBonus(this)
        val today = java.time.LocalDate.now().toString()
        require(member.vipApplies.none { it.optString("day") == today }) { "今日已申请，请明日再来" }
        member.wallet = member.wallet - java.math.BigDecimal.valueOf(bonus.getDouble("applyAmount"))
        member.vipApplies += JSONObject(body.toString()).put("winAmount", bonus.getDouble("winAmount")).put("day", today)
        "申请成功"
    },

    // The details tab's rebate table (GameFanshuiHighLow list): per grade 0..10, each game type's
    // highest rate, its base rate plus 0.1 % a grade.
    "$S/user/member/getGameFanshuiHighLow" to {
        member
        JSONArray((0..10).map { g ->
            JSONObject().put("vipGrade", g).put("fanshuiList", JSONArray(FANSHUI_TYPES.map { (name, base) ->
                JSONObject().put("value", name).put("rate", java.math.BigDecimal.valueOf(base + g * 0.1).setScale(1, java.math.RoundingMode.HALF_UP).toDouble())
            }))
        })
    },

    // The details tab's weekly red-packet table (VIPWeekInfoResult): columns of one value per grade
    // 0..10, the week's valid bets it asks and the red packet (the grade's weekGift).
    "$A/vipWeek/VipWeekInfo" to {
        member
        JSONObject().put("list", JSONArray()
            .put(JSONObject().put("title", "周有效投注").put("values", JSONArray((0..10).map { if (it == 0) "-" else "${it * 5000}" })))
            .put(JSONObject().put("title", "每周红包").put("values", JSONArray((0..10).map { grade(it).getDouble("weekGift").toString() }))))
    },
)

private val FANSHUI_TYPES = listOf("体育赛事" to 0.6, "真人视讯" to 0.5, "电子游戏" to 0.8, "彩票游戏" to 0.4)

private val VIP_VENUE = JSONObject().put("venueId", 11).put("venueZhName", "PG电子").put("enName", "PG").put("status", 1)
    .put("walletStatus", 1).put("display", 1).put("channelCode", "PG")

/** The grade a bonus call names, which must be the member's own. */
private fun vipGradeOf(call: Call): Int = with(call) {
    val grade = member.profile.optInt("vipLevel")
    require(int("vipGrade", -1) == grade) { "等级不符" }
    grade
}

/** The bonus of a call's applyAmount at the member's grade: at least 100 and no more than the central wallet. */
private fun vipBonus(call: Call): JSONObject = with(call) {
    val grade = vipGradeOf(this)
    val amount = body.optDouble("applyAmount", 0.0)
    require(amount >= 100.0) { "最低转账100元" }
    require(amount <= member.wallet.toDouble()) { "中心钱包余额不足" }
    val win = minOf(amount * grade / 100.0, grade * 1000.0)
    JSONObject().put("applyAmount", amount).put("winAmount", win).put("flowRequirement", (amount + win) * 3)
}
