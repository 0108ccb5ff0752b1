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
