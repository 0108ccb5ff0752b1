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


/** The catalogue's odds (HK) of one option, by game id, play (w) and option (r); null when the game or option is gone. */
private fun Call.hkOdds(gameId: String, wtype: String, rtype: String): java.math.BigDecimal? {
    if (wtype == "FS") return outright(gameId, rtype)
    val game = gameOf(gameId) ?: return null
    if (game.getString("state") == "OVER") return null
    store.sportOdds[game.getJSONObject("Game").getString("gameId") + "/$wtype/$rtype"]?.let { return it }
    val play = game.optJSONArray("RatioData")?.objects()?.firstOrNull { it.getString("w") == wtype } ?: return null
    return play.getJSONArray("L").objects().firstOrNull { it.getString("r") == rtype }?.optString("i")?.toBigDecimalOrNull()
}

/** An outright candidate's odds by its market's game id and its option (FS1, FS2, ...). */
private fun Call.outright(gameId: String, rtype: String): java.math.BigDecimal? {
    val outrights = sport().optJSONObject("outrights") ?: return null
    for (league in outrights.keys()) for (market in outrights.getJSONArray(league).objects()) {
        if (market.getJSONObject("Game").getString("gameId") != gameId) continue
        return market.getJSONObject("RatioData").optJSONObject(rtype)?.optString("ior")?.toBigDecimalOrNull()
    }
    return null
}

/** A match by its game id or its market id (hgid, as the bet requests name it). */
private fun Call.gameOf(gameId: String): JSONObject? = sport().getJSONArray("games").objects()
    .firstOrNull { it.getJSONObject("Game").getString("gameId") == gameId || it.getJSONObject("Game").optString("hgid") == gameId }

/** Odds in the member's handicap type: H (HK) as listed, E (European) with the stake back. */
private fun shown(hk: java.math.BigDecimal, ior: String) = if (ior == "E") hk + java.math.BigDecimal.ONE else hk

const val MIN_STAKE = 10L
const val MAX_STAKE = 5000L

/** Places one bet of [stake] on the member's CRTY balance; the refusal message, or null when placed. */
private fun Call.place(stake: java.math.BigDecimal, bet: JSONObject): String? {
    val balance = member.venues["CRTY"] ?: java.math.BigDecimal.ZERO
    if (stake < java.math.BigDecimal(MIN_STAKE)) return "投注金额不能低于最低限额${MIN_STAKE}元"
    if (stake > java.math.BigDecimal(MAX_STAKE)) return "投注金额超过最高限额${MAX_STAKE}元"
    if (stake > balance) return "余额不足"
    member.venues["CRTY"] = balance - stake
    member.sportBets.add(0, bet.put("stake", stake.setScale(2).toPlainString()).put("orderNo", orderNo("S")).put("createTime", now()))
    return null
}

private fun Call.balance() = (member.venues["CRTY"] ?: java.math.BigDecimal.ZERO).toDouble()


/** A bet as the records list reads it (com/dravitro/business/sport/api/cr/SettleItem.kt). */
private fun Call.wager(bet: JSONObject): JSONObject {
    val game = gameOf(bet.optString("gameId"))?.optJSONObject("Game")
    return JSONObject().put("id", bet.optString("orderNo")).put("orderId", bet.optString("orderNo")).put("adddate", bet.optString("createTime"))
        .put("orderdate", game?.optString("datetime") ?: "").put("gold", bet.optString("stake")).put("currency", "CNY")
        .put("gtype", game?.optString("gameType") ?: "FT").put("gameId", bet.optString("gameId")).put("league", bet.optString("league"))
        .put("tname_home", bet.optString("teamH")).put("tname_away", bet.optString("teamC")).put("wtype", bet.optString("wtype"))
        .put("wtypecode", bet.optString("play")).put("rtypecode", bet.optString("option")).put("ioratio", bet.optString("odds"))
        .put("settle", if (bet.optBoolean("settled")) "1" else "0").put("result", bet.optString("result"))
        .put("wingold", bet.optString("win")).put("cashoutid", bet.optString("cashoutId")).put("cashoutMax", cashoutAmount(bet))
        .put("resultdetail", bet.optString("resultText"))
}

/** What an open bet could be cashed out for now: 90% of its stake; nothing once settled. */
private fun cashoutAmount(bet: JSONObject): String =
    if (bet.optBoolean("settled") || bet.optString("status") != "bet") "" else (bet.optString("stake").toBigDecimal() * java.math.BigDecimal("0.9")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

/**
 * A single bet's odds against the odds now: refused when they moved and its acceptance (OneBettingParam.accept,
 * AutoOddType: "S" any change, "Y" only higher odds, "" none) does not take the move; else null (placed at [now]).
 */
private fun oddsChanged(bet: JSONObject, now: java.math.BigDecimal): String? {
    val sent = bet.optString("ioratio").toBigDecimalOrNull() ?: return null
    val takes = when (bet.optString("accept")) { "S" -> true; "Y" -> now >= sent; else -> now.compareTo(sent) == 0 }
    return if (takes) null else "赔率已变化，当前赔率${now.toPlainString()}"
}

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
    // GetGameDataParam {gameType, gameId, vendorId}: one match with all its plays (the match page): the list's plays
    // plus those only the page shows (data detailPlays), with its TV key (isTV) for the live video.
    "getGameData" to { r ->
        val game = games().firstOrNull { it.getJSONObject("Game").getString("gameId") == r.optString("gameId") }
        JSONObject().put("GameData", JSONArray().apply {
            if (game != null) {
                game.getJSONObject("Game").put("isTV", "tv" + r.optString("gameId"))
                // A live match has its animation (mt_enable) besides its video (isTV).
                game.getJSONObject("Game").put("mt_enable", if (game.getString("state") == "RB") "Y" else "N")
                sport().optJSONObject("detailPlays")?.optJSONArray(r.optString("gameId"))?.let { extra -> for (i in 0 until extra.length()) game.getJSONArray("RatioData").put(extra.get(i)) }
                put(game)
            }
        })
    },
    // The matches of one league (the match page's title list), by league id or name.
    "getGameList" to { r -> list("GameListData", games().filter { it.getJSONObject("Game").getString("league_id") == r.optString("leagueId") || it.getJSONObject("Game").getString("league") == r.optString("leagueId") }) },
    // A match's live text (animation) page and its live video, as addresses.
    "getSportLiveText" to { r -> JSONObject().put("url", "$server/live/text/" + r.optString("gameId")) },
    "getVideoURL" to { r -> JSONObject().put("url", "$server/live/video/" + r.optString("gameKey") + ".mp4") },
    "getOverGameList" to { _ -> list("GameListData", games().filter { it.getString("state") == "OVER" }) },
    // moreorder (MoreOrderParam {ior, orders: [{wtype, gid, rtype, con, ioratio}]}): each single bet's odds and limits.
    "moreorder" to { r ->
        JSONArray(r.optJSONArray("orders")?.objects().orEmpty().map { o ->
            val hk = hkOdds(o.optString("gid"), o.optString("wtype"), o.optString("rtype"))
            JSONObject().put("odds", hk?.let { shown(it, r.optString("ior")).toPlainString() } ?: "0")
                .put("minLimit", "$MIN_STAKE").put("maxLimit", "$MAX_STAKE").put("limitByOrderItem", "$MAX_STAKE")
                .put("message", if (hk == null) "投注项已关闭" else "").put("statusText", "")
                .put("matchType", gameOf(o.optString("gid"))?.getString("state") ?: "").put("halfCount", "").put("payoutRate", hk?.toPlainString() ?: "0")
        })
    },
    // order (CollusionOrderParam {game, betType, lstOrderItem: [{gameType, betType, betPosition, bid, eventIds}]}): a parlay's legs
    // (European odds, "gid<bid>") and its limits; winRatio is what one unit wins.
    "order" to { r ->
        val legs = r.optJSONArray("lstOrderItem")?.objects().orEmpty()
        val data = JSONObject()
        var product = java.math.BigDecimal.ONE
        for (leg in legs) {
            val game = gameOf(leg.optString("eventIds"))?.getJSONObject("Game")
            val play = gameOf(leg.optString("eventIds"))?.optJSONArray("RatioData")?.objects()?.firstOrNull { p -> p.getJSONArray("L").objects().any { it.getString("r") == leg.optString("betType") } }
            val hk = play?.let { hkOdds(leg.optString("eventIds"), it.getString("w"), leg.optString("betType")) }
            val euro = hk?.let { it + java.math.BigDecimal.ONE } ?: java.math.BigDecimal.ZERO
            product *= euro
            data.put("gid" + leg.optString("bid"), JSONObject().put("ioratio", euro.toPlainString()).put("strong", game?.optString("strong") ?: "").put("ratio", "").put("concede", ""))
        }
        JSONObject().put("GameData", data).put("maxcredit", balance()).put("gold_gmin", "$MIN_STAKE").put("gold_gmax", "$MAX_STAKE")
            .put("winRatio", (product - java.math.BigDecimal.ONE).setScale(4, java.math.RoundingMode.HALF_UP).toPlainString())
    },
    // morebetting (MorebettingParam {matches: [OneBettingParam]}): places single bets; a live match's bet waits for its
    // confirmation ("delay", then moredelay). Answers the venue balance after and a result per bet.
    "morebetting" to { r ->
        val results = r.optJSONArray("matches")?.objects().orEmpty().map { m ->
            val game = gameOf(m.optString("gid"))
            val hk = hkOdds(m.optString("gid"), m.optString("wtype"), m.optString("rtype"))
            val stake = m.optString("stake").toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
            val bet = JSONObject().put("type", "single").put("gameId", m.optString("gid")).put("league", game?.getJSONObject("Game")?.optString("league"))
                .put("teamH", game?.getJSONObject("Game")?.optString("team_h")).put("teamC", game?.getJSONObject("Game")?.optString("team_c"))
                .put("wtype", m.optString("wtype")).put("play", m.optString("wtypeName")).put("option", m.optString("betValue"))
                .put("odds", m.optString("ioratio")).put("status", if (game?.getString("state") == "RB") "delay" else "bet").put("settled", false)
            val refused = if (hk == null) "投注项已关闭" else oddsChanged(m, shown(hk, m.optString("ior"))) ?: place(stake, bet.put("odds", shown(hk, m.optString("ior")).toPlainString()))
            if (refused != null) JSONObject().put("errorCode", "1001").put("errorMessage", refused).put("status", "").put("orderNo", "")
            else JSONObject().put("errorCode", "").put("errorMessage", "").put("status", bet.getString("status")).put("orderNo", bet.getString("orderNo"))
        }
        JSONObject().put("venueBalance", balance()).put("results", JSONArray(results))
    },
    // moredelay (MoreDelayParam {items: [{orderNo, ...}]}): the waiting bets are confirmed.
    "moredelay" to { r ->
        JSONObject().put("bettingData", JSONArray(r.optJSONArray("items")?.objects().orEmpty().map { item ->
            val bet = member.sportBets.firstOrNull { it.optString("orderNo") == item.optString("orderNo") }
            bet?.put("status", "bet")
            JSONObject().put("orderNo", item.optString("orderNo")).put("status", if (bet != null) "bet" else "").put("errorCode", if (bet != null) "" else "1002")
                .put("errorMessage", if (bet != null) "" else "注单不存在")
        }))
    },
    // betting (CollusionBettingParam {type, mode, stake, items: [{wtype, rtype, gid, con, ioratio, ...}]}): places a parlay.
    // Answers bettingData {errorcode, errormsg, errorgame} and the venue balance after.
    "betting" to { r ->
        val items = r.optJSONArray("items")?.objects().orEmpty()
        val closed = items.filter { hkOdds(it.optString("gid"), it.optString("wtype"), it.optString("rtype")) == null }.map { it.optString("gid") }
        val stake = r.optString("stake").toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
        val bet = JSONObject().put("type", "parlay").put("legs", JSONArray(items)).put("play", "综合过关").put("status", "bet").put("settled", false)
            .put("odds", items.fold(java.math.BigDecimal.ONE) { acc, it -> acc * (it.optString("ioratio").toBigDecimalOrNull() ?: java.math.BigDecimal.ONE) }.toPlainString())
        val refused = if (items.size < 2) "串关至少选择两个投注项" else if (closed.isNotEmpty()) "投注项已关闭" else place(stake, bet)
        val data = JSONObject().put("errorcode", if (refused != null) "1001" else "").put("errormsg", refused ?: "").put("errorgame", JSONArray(closed))
        if (refused == null) data.put("orderNo", bet.getString("orderNo"))
        JSONObject().put("bettingData", data).put("venueBalance", balance())
    },
    // GetFSGameDataParam {gameType, leagueId}: a league's outright markets (app/sport/api/FsGameDataCall.kt).
    "getFSGameData" to { r -> JSONObject().put("GameData", sport().optJSONObject("outrights")?.optJSONArray(r.optString("leagueId")) ?: JSONArray()) },
    // MemWager (MemWagerParam {startTime, endTime, status "1" settled / "0" open, pageNum}): the member's bets, 50 a page.
    "MemWager" to { r ->
        val settled = r.optString("status") == "1"
        val page = r.optString("pageNum").toIntOrNull()?.coerceAtLeast(1) ?: 1
        val bets = member.sportBets.filter { it.optBoolean("settled") == settled }.drop((page - 1) * 50).take(50)
        JSONObject().put("wagers", JSONArray(bets.map { wager(it) }))
    },
    // getCashoutAmount ({betId}): the open bet's cash-out amount now ("cashoutMax", empty when it cannot be cashed out).
    "getCashoutAmount" to { r -> JSONObject().put("cashoutMax", member.sportBets.firstOrNull { it.optString("orderNo") == r.optString("betId") }?.let { cashoutAmount(it) } ?: "") },
    // cashout ({id, orderId, gold, cashoutGold}): the bet is settled at the amount offered, which goes to the CRTY balance.
    "cashout" to { r ->
        val bet = member.sportBets.firstOrNull { it.optString("orderNo") == r.optString("orderId") }
        val offer = bet?.let { cashoutAmount(it) }.orEmpty()
        require(offer.isNotEmpty() && offer == r.optString("cashoutGold").toBigDecimalOrNull()?.setScale(2)?.toPlainString()) { "套现金额已变化，请重试" }
        val cashoutId = orderNo("") // numeric, as app/web/ExtensionKt.isValidCashoutId reads it
        bet!!.put("settled", true).put("cashoutId", cashoutId).put("result", if (offer.toBigDecimal() > bet.optString("stake").toBigDecimal()) "W" else "L")
            .put("win", (offer.toBigDecimal() - bet.optString("stake").toBigDecimal()).toPlainString())
        member.venues["CRTY"] = (member.venues["CRTY"] ?: java.math.BigDecimal.ZERO) + offer.toBigDecimal()
        JSONObject().put("state", "Y").put("cashoutId", cashoutId)
    },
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
    // {source, gameId}: the chat room of a match (api/MatchDetailApi.kt): its matchId names the room, its score.
    "$G/chat/matchDetail" to {
        val game = sport().getJSONArray("games").objects().firstOrNull { it.getJSONObject("Game").getString("gameId") == str("gameId") }
            ?: throw Refusal(Codes.NOT_FOUND, "赛事不存在")
        val g = game.getJSONObject("Game")
        JSONObject().put("matchId", "m" + g.getString("gameId")).put("homeScore", g.optString("sc_FT_H")).put("awayScore", g.optString("sc_FT_C"))
            .put("gameTime", g.optString("re_time")).put("cate", 1)
    },
    // The reasons a room message can be reported for (app/api/request/TipOffApi.kt).
    "$G/chat/tipOffReasons" to { JSONArray(sport().getJSONArray("tipOffReasons").objects()) },
    // {msgId, reason}: a member reports a room message; kept for the room's admin (Store.chatReports).
    "$G/chat/tipOff" to {
        require(store.chatHistory.values.any { room -> room.any { it.optString("id") == str("msgId") } }, Codes.NOT_FOUND) { "消息不存在" }
        require(sport().getJSONArray("tipOffReasons").objects().any { it.optString("reason") == str("reason") }) { "请选择举报原因" }
        store.chatReports += JSONObject().put("account", member.account).put("msgId", str("msgId")).put("reason", str("reason"))
        null
    },
    // ChatHistoryParam {rid, beginTime (the id of the earliest message shown), pageSize, category, categoryType}: the
    // page of the room's messages before it, oldest first (app/api/ChatHistoryApi.kt); category 2 keeps the shared
    // slips (categoryType 0) or the big bets (categoryType 2: type 2, subType 2).
    "$G/chat/history" to {
        val room = store.chatHistory[str("rid")].orEmpty().filter {
            when {
                int("category") != 2 -> true
                int("categoryType") == 2 -> it.optInt("type") == 2 && it.optInt("subType") == 2
                else -> it.has("shareOrder")
            }
        }
        val before = room.indexOfFirst { it.optString("id") == str("beginTime") }.let { if (it < 0) room.size else it }
        JSONArray(room.subList(0, before).takeLast(int("pageSize", 20)))
    },
    // {roomId (zone_gameId), pageNum, type}: the members' score predictions of one outcome (1 home win, 2 draw,
    // 3 away win): its probability from the match's 独赢 odds, the scores given for it (app/sport/api/ScorePredictionApi.kt).
    "$G/chat/scorePredictionList" to {
        val gameId = str("roomId").substringAfterLast('_')
        val type = body.optInt("type")
        val odds = gameOf(gameId)?.optJSONArray("RatioData")?.objects()?.firstOrNull { it.getString("w") == "M" }
            ?.getJSONArray("L")?.objects().orEmpty().associate { it.getString("r") to 1 / it.getString("i").toDouble() }
        val share = odds[listOf("MH", "MN", "MC").getOrNull(type - 1)]?.let { it / odds.values.sum() * 100 }
        val given = sport().optJSONObject("predictions")?.optJSONArray(gameId)?.objects().orEmpty().filter {
            val (h, c) = it.getString("score").split('-').map(String::toInt)
            type == when { h > c -> 1; h == c -> 2; else -> 3 }
        }
        JSONObject().put("rate", share?.let { "%.2f".format(java.util.Locale.ROOT, it) } ?: "0").put("list", JSONArray(given))
    },
)

/** The league chips a CRTY launch carries (VenueLaunch.crtyLeague). */
fun Data.sportLeagueChips(): JSONArray = obj("sport.json").getJSONArray("leagueChips")
