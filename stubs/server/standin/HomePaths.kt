// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the home lobby and the promotions list (com/dravitro/api/GameApi.kt queryGameAppByType and
// queryHotGameDialog, app/api/request/ActivityRedPointApi.kt; beans HomeVenueStruct, VenueGameBean,
// HomeHotGameBean, DiscountBean).
package standin

import org.json.JSONArray
import org.json.JSONObject

/** A venue of data/venues.json as the lobby's VenueGameBean. */
fun Call.venueBean(v: JSONObject): JSONObject = JSONObject()
    .put("enName", v.getString("code")).put("zhName", v.getString("name")).put("sort", v.optInt("sort"))
    .put("gameType", v.getString("gameType")).put("status", v.optInt("status", 1))
    .put("reasonRemark", v.optString("reasonRemark")).put("money", v.optDouble("money", 0.0))
    .put("hint", v.optString("hint")).put("description", v.optString("description"))
    .put("appIconUrl01", "$server/static/venue_${v.getString("code").lowercase()}_logo.png")

val homePaths: Map<String, Handler> = mapOf(
    // The lobby's categories (data/lobby.json) each with its venues (data/venues.json by gameType),
    // as HomeVenueStruct {category, categoryName, list}; a category without venues is left out.
    "$G/venue/queryGameAppByType" to {
        val venues = data.objects("venues.json").sortedBy { it.optInt("sort") }
        val categories = data.obj("lobby.json").getJSONArray("categories")
        JSONArray((0 until categories.length()).map { categories.getJSONObject(it) }.mapNotNull { c ->
            val list = venues.filter { it.getString("gameType") == c.getString("gameType") }.map { venueBean(it) }
            if (list.isEmpty()) null
            else JSONObject().put("category", c.getString("gameType")).put("categoryName", c.getString("name")).put("list", JSONArray(list))
        })
    },

    // The hot matches of the home pop-up (HomeHotGameBean), for a logged-in member.
    "$G/venue/queryHotGameDialog" to {
        member
        data.obj("lobby.json").getJSONArray("hotGames")
    },

    // The lobby's balance strip (WalletBalanceBean): the member's central wallet.
    "$F/transfer/walletBalance" to {
        JSONObject().put("centerWalletBalance", member.wallet.setScale(2).toPlainString())
            .put("lockedWalletBalance", "0.00").put("usdtWalletBalance", money(member.usdt))
            .put("lockedUsdtWalletBalance", "0.00").put("centerWelfareBalance", "0.00")
    },

    // The promotions list (DiscountBean) of status 1 in their sort order, a page of pageSize from
    // pageNo: {pageNum, pageSize, total, list}.
    "$A/redPoint/activityInfoRedPointList" to {
        val all = data.objects("promotions.json").filter { it.optInt("status", 1) == 1 }.sortedBy { it.optInt("sort") }
        val size = body.optInt("pageSize", body.optInt("rows", 100)).coerceAtLeast(1)
        val page = body.optInt("pageNo", body.optInt("page", 1)).coerceAtLeast(1)
        JSONObject().put("pageNum", page).put("pageSize", size).put("total", all.size)
            .put("list", JSONArray(all.drop((page - 1) * size).take(size)))
    },

    // The official sponsor page's advertising space (com/dravitro/api/SponsorContent.kt): its
    // first content's cover image and video.
    "$S/advertising/sponsorContent" to {
        JSONObject().put("spaces", JSONArray().put(JSONObject().put("contents", JSONArray().put(JSONObject()
            .put("imageUrl", "$server/static/sponsor_cover.png").put("videoUrl", "$server/static/sponsor.mp4")))))
    },
)
