// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// invite friends (com/dravitro/api/ConfigApi.kt invite calls, com/dravitro/api/InviteApi.kt,
// app/api/request/SiteApi.kt getRegisterUrl / getPageActivityBetTaskTotal; beans com/dravitro/bean
// InviteBaseConfig, InvitePrize, RegisterUrl, ActivityBetTaskTotal, DepositVenues). Catalogue in
// stubs/server/data/invite.json; a member's deposit-reward applications are kept on Member.inviteApplies.
package standin

import org.json.JSONArray
import org.json.JSONObject

/** Apply states of the deposit reward (DepositConfigInfoResponse): 2 may apply, 3 applied. */
private const val CAN_APPLY = 2
private const val APPLIED = 3

private fun Call.invite() = data.obj("invite.json")
private fun Call.inviteSeed() = invite().getJSONObject("members").optJSONObject(member.account) ?: JSONObject()

val invitePaths: Map<String, Handler> = mapOf(
    "$A/invite/baseConfig" to { invite().getJSONArray("baseConfig") },

    // The prize table: one row per number of invited people, what the member already received.
    "$A/invite/invitePrizeConfig" to {
        val success = inviteSeed().optInt("successCount")
        JSONObject().put("awards", JSONArray(invite().getJSONArray("prizeConfig").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.map { row ->
                val reached = success >= row.getString("peopleCount").toInt()
                JSONObject().put("peopleCount", row.getString("peopleCount")).put("prize", row.getString("prize"))
                    .put("receivedPrize", if (reached) row.getString("prize") else "0")
            }))
    },

    "$A/invite/invitePrizeInfo" to {
        val seed = inviteSeed()
        JSONObject().put("registerCount", seed.optInt("registerCount")).put("successCount", seed.optInt("successCount"))
            .put("prizeAmount", "18")
    },

    // The member's own invitation link, carrying the member's id as the invite code.
    "$A/invite/getRegisterUrl" to {
        val url = "$server/register?inviteCode=${member.userId}"
        JSONObject().put("h5DomainUrl", url).put("h5DomainUrlShortUrl", url).put("pcDomainUrl", url)
            .put("pcDomainUrlShortUrl", url).put("url", url)
    },

    "$A/invite/getPageActivityBetTaskTotal" to {
        val seed = inviteSeed()
        JSONObject().put("friendBetSum", seed.optDouble("friendBetSum", 0.0)).put("alreadyRebateSum", seed.optDouble("alreadyRebateSum", 0.0))
            .put("needRebateSum", seed.optDouble("needRebateSum", 0.0))
    },

    // Each role (inviteRole 0 inviter, else invitee) may apply once; an application turns it to 3.
    "$A/invite/depositConfigInfo" to {
        val seed = inviteSeed()
        fun state(role: Int, key: String) = if (member.inviteApplies.any { it.getInt("inviteRole") == role }) APPLIED else seed.optInt(key)
        JSONObject().put("inviterApplyStatus", state(0, "inviterApplyStatus")).put("inviteeApplyStatus", state(2, "inviteeApplyStatus"))
            .put("inviterCount", seed.optInt("successCount")).put("inviteeCount", 0).put("status", 1)
    },

    "$A/invite/depositVenues" to {
        JSONObject().put("venues", invite().getJSONArray("venues")).put("prizeTypes", invite().getJSONArray("prizeTypes"))
    },

    // An application: the venue and reward type must exist, the amount must reach the type's deposit.
    "$A/invite/depositApply" to {
        val type = invite().getJSONArray("prizeTypes").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .firstOrNull { it.getInt("prizeTypeId") == int("prizeTypeId") }
        val venues = invite().getJSONArray("venues").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("venueId") } }
        require(type != null && int("venueId") in venues) { "请选择礼金和场馆" }
        require(body.optDouble("applyAmount", 0.0) >= type!!.getDouble("depositAmount")) { "存款金额未达到要求" }
        val role = int("inviteRole")
        require(member.inviteApplies.none { it.getInt("inviteRole") == role }) { "您已申请过" }
        member.inviteApplies += JSONObject(body.toString())
        JSONObject().put("amount", type.getString("bonusAmount"))
    },
)
