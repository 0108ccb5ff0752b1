// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the paged activity and match guess (selvoto/SelvoToVM.kt through app/api/request/VipApiService.kt
// getPageActivityConfig/placeGuessBet/applyPageBet; beans com/dravitro/business/activity/selvoto).
// Catalogue in activities.json's "pagedActivity" (by activity id); the member's guesses and
// applications are kept on Member.activities (pageGuesses, pageApplies) and shown on the page.
package standin

import org.json.JSONArray
import org.json.JSONObject

private fun Call.pagedActivity(id: Int): JSONObject =
    data.obj("activities.json").getJSONObject("pagedActivity").optJSONObject(id.toString()) ?: throw Refusal(Codes.NOT_FOUND, "活动不存在")

private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

/** The page as ActivityPageConfigResponse reads it, with the member's guesses and applications marked. */
private fun Call.page(id: Int): JSONObject {
    val act = pagedActivity(id)
    val state = member.activities
    val configs = act.getJSONArray("configs").objects().map { c ->
        val matches = c.optJSONArray("matches")?.objects().orEmpty().map { m ->
            val picked = state.pageGuesses[m.getString("matchId")]
            val options = m.getJSONArray("options").objects().map { o -> JSONObject(o.toString()).put("isGuessed", o.getInt("id") == picked) }
            val detail = JSONObject().put("matchId", m.getString("matchId")).put("prizePool", m.getString("prizePool"))
                .put("endTime", m.getString("endTime")).put("endStatus", m.optInt("endStatus", 1)).put("closeStatus", 1)
                .put("guessDetails", JSONArray(options))
            JSONObject().put("teamOne", m.getString("teamOne")).put("matchInfo", m.getString("matchInfo"))
                .put("teamOneInfo", m.getString("teamOneInfo")).put("teamTwoInfo", m.getString("teamTwoInfo")).put("operationConfig", detail)
        }
        JSONObject().put("id", c.getInt("id")).put("title", c.getString("title")).put("content", c.getString("content"))
            .put("applyStatus", if (c.optBoolean("apply")) 1 else 0).put("applied", state.pageApplies.contains(c.getInt("id")))
            .put("matchList", JSONArray(matches))
    }
    return JSONObject().put("pageRes", JSONObject().put("url", act.getString("url")).put("title", act.getString("title")))
        .put("configList", JSONArray(configs))
}

val selvoToPaths: Map<String, Handler> = mapOf(
    // {activityId}: the page, its tabs and matches.
    "$A/config/pageActivityConfig" to { page(int("activityId")) },

    // {activityId, guessDetailId}: one guess a match while it is open; answers the page again.
    "$A/operationPageBet/guessPageBet" to {
        val id = int("activityId")
        val optionId = int("guessDetailId")
        val match = pagedActivity(id).getJSONArray("configs").objects().flatMap { it.optJSONArray("matches")?.objects().orEmpty() }
            .firstOrNull { m -> m.getJSONArray("options").objects().any { it.getInt("id") == optionId } }
            ?: throw Refusal(Codes.NOT_FOUND, "竞猜项不存在")
        require(match.optInt("endStatus", 1) != 2) { "竞猜已结束" }
        require(!member.activities.pageGuesses.containsKey(match.getString("matchId"))) { "本场已竞猜" }
        member.activities.pageGuesses[match.getString("matchId")] = optionId
        page(id)
    },

    // {activityId, configId}: one application a tab that takes them; answers the page again.
    "$A/operationPageBet/pageApply" to {
        val id = int("activityId")
        val configId = int("configId")
        val config = pagedActivity(id).getJSONArray("configs").objects().firstOrNull { it.getInt("id") == configId }
            ?: throw Refusal(Codes.NOT_FOUND, "活动不存在")
        require(config.optBoolean("apply")) { "该活动无需申请" }
        require(!member.activities.pageApplies.contains(configId)) { "您已申请过该活动" }
        member.activities.pageApplies.add(configId)
        page(id)
    },
)
