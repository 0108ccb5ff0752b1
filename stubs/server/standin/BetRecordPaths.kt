// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the bet records of all venues (app/bet/BetRecordVm.kt through app/api/request/BetRecordApi.kt and
// com/dravitro/api/GameApi.queryWebList). The bets are the member's sportsbook bets (Member.sportBets,
// venue CRTY); answers follow com/dravitro/bean/BetRecordBean.kt and BetRecordTotalResponse.kt.
package standin

import org.json.JSONArray
import org.json.JSONObject

/** The venues that keep web bet records, as VenueBean {enName, zhName, id}; a venue's id is its sort. */
private fun Call.webVenues(): List<JSONObject> = data.objects("venues.json").sortedBy { it.optInt("sort") }
    .map { JSONObject().put("enName", it.getString("code")).put("zhName", it.getString("name")).put("id", it.optInt("sort")) }

/** The member's bets of the venue asked for (venueId 0: all) placed from startAt to endAt (yyyy-MM-dd), newest first. */
private fun Call.betsAsked(): List<JSONObject> {
    val venueId = int("venueId")
    val venue = webVenues().firstOrNull { it.getInt("id") == venueId }
    if (venueId != 0 && venue?.getString("enName") != "CRTY") return emptyList()
    val from = str("startAt")
    val to = str("endAt")
    return member.sportBets.filter { it.optString("createTime").take(10).let { d -> d >= from && d <= to } }
        .sortedByDescending { it.optString("createTime") }
}

/** A settled bet's win/loss (its win field), 0 while open. */
private fun winLoss(bet: JSONObject) = if (bet.optBoolean("settled")) bet.optString("win").toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO else java.math.BigDecimal.ZERO

/** One bet as BetRecordBean: a play row for each match (each leg of a parlay). */
private fun record(bet: JSONObject): JSONObject {
    val legs = bet.optJSONArray("legs")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } } ?: listOf(bet)
    val plays = legs.map {
        JSONObject().put("matchTime", it.optString("matchTime", bet.optString("createTime"))).put("leagueName", it.optString("league"))
            .put("matchName", "${it.optString("teamH")} vs ${it.optString("teamC")}").put("playType", it.optString("play")).put("odds", it.optString("odds"))
    }
    return JSONObject().put("orderNo", bet.optString("orderNo")).put("title", "乐赛体育").put("content", "${bet.optString("play")} ${bet.optString("option")}".trim())
        .put("status", 1).put("turnover", bet.optString("stake")).put("winLoss", money(winLoss(bet))).put("betTime", bet.optString("createTime"))
        .put("playInfos", JSONArray(plays))
}

val betRecordPaths: Map<String, Handler> = mapOf(
    // The bet record filter's venues.
    "$G/venue/queryWebList" to { JSONArray(webVenues()) },
    // {flag, page, pageSize, startAt, endAt, venueId}: a page of the records.
    "$G/record/betRecordList" to {
        val size = int("pageSize", 20).coerceAtLeast(1)
        JSONArray(betsAsked().drop((int("page", 1) - 1) * size).take(size).map { record(it) })
    },
    // {flag, venueId, startAt, endAt}: each day's number of bets, turnover and win/loss.
    "$G/record/betRecordTotal" to {
        val days = betsAsked().groupBy { it.optString("createTime").take(10) }.map { (date, bets) ->
            JSONObject().put("date", date).put("betCount", bets.size)
                .put("turnover", money(bets.sumOf { it.optString("stake").toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO }))
                .put("winLoss", money(bets.sumOf { winLoss(it) }))
        }
        JSONObject().put("dayTotals", JSONArray(days))
    },
)
