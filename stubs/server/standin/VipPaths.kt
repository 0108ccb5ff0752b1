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
        val venue = JSONObject().put("venueId", 11).put("venueZhName", "PG电子").put("enName", "PG").put("status", 1)
            .put("walletStatus", 1).put("display", 1).put("channelCode", "PG")
        val rule = JSONObject().put("id", n).put("advanceId", 100 + n).put("vipGrade", n).put("gameVenueIds", "11").put("cycle", 1)
            .put("cycleName", "每日").put("minTransferAmount", 100.0).put("dividendRate", n * 1.0).put("bonusLimitAmount", n * 1000.0)
            .put("flowRequirements", 3).put("isDelete", 0).put("createdAt", "").put("updatedAt", "").put("gameVenueVos", JSONArray().put(venue))
        JSONObject().put("activitySwitch", 1).put("activityTitle", "VIP晋级彩金").put("rules", JSONArray().put(rule))
    },
)
