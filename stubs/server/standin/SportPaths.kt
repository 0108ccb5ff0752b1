// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the sportsbook (venue CRTY). Every call is POST /game/api/v1/venue/resource with
// {"Request": {...fields, timestamp, token, langx}, "Method": ..., "enName": ...} (app/sport/api/VenueResource.kt,
// leagues/LeaguesCount.kt, app/ui/OrderOdds.kt, ...); the answers are read by app/sport/api/GameParser.kt and the
// loaders named at each method. Catalogue in data/sport.json; favourites and bets are kept on the member.
package standin

import org.json.JSONArray
import org.json.JSONObject

private fun Call.sport() = data.obj("sport.json")

private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

/** The matches of the catalogue, each marked as a favourite of the member or not (Game.isCollected). */
private fun Call.games(): List<JSONObject> = sport().getJSONArray("games").objects().map { g ->
    JSONObject(g.toString()).apply { getJSONObject("Game").put("isCollected", g.getJSONObject("Game").getString("gameId") in member.sportFavourites) }
}

private fun list(key: String, games: List<JSONObject>) = JSONObject().put(key, JSONArray(games))

/** One method of the venue resource; [request] is the envelope's Request object. */
private typealias Method = Call.(request: JSONObject) -> Any?

private val methods: Map<String, Method> = mapOf(
    // Ball types with their match counts; LeaguesCount is itself JSON text (app/sport/api/LeaguesCountLoader.kt).
    "getLeaguesCount" to { _ ->
        val counts = games().filter { it.getString("state") != "OVER" }.groupingBy { it.getJSONObject("Game").getString("gameType") }.eachCount()
        JSONObject().put("LeaguesCount", JSONArray(counts.map { (type, n) -> JSONObject().put(type, n) }).toString())
    },
    // GetAllGameParam {gameType, showType RB/FT/FU, rType, date, leagueIds, handicap}: the matches of one state.
    "getAllGame" to { r ->
        val ids = r.optString("leagueIds").split(',').filter { it.isNotEmpty() }
        list("AllGameData", games().filter { g ->
            val game = g.getJSONObject("Game")
            g.getString("state") == r.optString("showType") && game.getString("gameType") == r.optString("gameType") &&
                (ids.isEmpty() || game.getString("league_id") in ids)
        })
    },
    // GetLeaguesListParam {gameType, showType, rType, date}: FSFT/FSFU the outright leagues, else the match leagues.
    "getLeaguesList" to { r ->
        val outright = r.optString("showType").startsWith("FS")
        JSONArray(sport().getJSONArray("leagues").objects().filter {
            it.getString("gameType") == r.optString("gameType") && it.optBoolean("outright") == outright && (!outright || r.optString("showType") == "FSFT")
        })
    },
    // The member's favourite matches (the 收藏 tab) and the hot ones (热门), of a ball type.
    "getCollectionList" to { r -> list("GameListData", games().filter { it.getJSONObject("Game").getBoolean("isCollected") && it.getJSONObject("Game").getString("gameType") == r.optString("gameType") }) },
    "getHotGameList" to { r -> list("GameListData", games().filter { it.optBoolean("hot") && it.getJSONObject("Game").getString("gameType") == r.optString("gameType") }) },
    // The finished matches (the 赛果 tab).
    "getOverGameList" to { _ -> list("GameListData", games().filter { it.getString("state") == "OVER" }) },
    // The sports marquee (notice/SportMarqueeVm.kt).
    "getScrollList" to { _ -> JSONObject().put("scrollData", sport().getJSONArray("marquee")) },
)

val sportPaths: Map<String, Handler> = mapOf(
    "$G/venue/resource" to {
        val method = str("Method")
        val handler = methods[method] ?: throw Refusal(Codes.NOT_FOUND, "未知的方法 $method")
        require(str("enName") == "CRTY") { "场馆不存在" }
        handler(body.optJSONObject("Request") ?: JSONObject())
    },
    // {gameId (comma-separated with its linked games), zoneId, type, cancel}: the member's favourite matches.
    "$G/collection/cancelOrInsertSport" to {
        val ids = str("gameId").split(',').filter { it.isNotEmpty() }
        if (body.optBoolean("cancel")) member.sportFavourites.removeAll(ids.toSet()) else member.sportFavourites.addAll(ids)
        null
    },
    // {venue}: the sportsbook home's strategy banners (app/api/request/StrategyBannerApi.kt).
    "$G/bets/strategies/queryBanner" to { sport().getJSONArray("banners") },
)

/** The league chips a CRTY launch carries (VenueLaunch.crtyLeague). */
fun Data.sportLeagueChips(): JSONArray = obj("sport.json").getJSONArray("leagueChips")
