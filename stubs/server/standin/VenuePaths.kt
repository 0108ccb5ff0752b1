// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// game venues and the H5 pages (com/dravitro/api/GameApi.kt, FinanceApi.transferToVenue,
// lannefen/LanneFenVm.kt, app/ui/venue/*, web/*; beans VenueLaunch, EGameBean).
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

/** A venue's games (data/games.json) as EGameBean, with the member's favourites marked. */
private fun Call.games(venue: String): List<JSONObject> {
    val favourites = runCatching { member.favourites }.getOrDefault(emptySet<Int>())
    val all = data.obj("games.json").getJSONArray("games")
    return (0 until all.length()).map { all.getJSONObject(it) }.filter { it.getString("enName") == venue }
        .sortedBy { it.optInt("sort") }
        .map { JSONObject(it.toString()).put("isCollect", if (it.getInt("id") in favourites) 1 else 0) }
}

/** A plain H5 page: its title, its path, and the calls it makes to the app (window.AndroidWebkit). */
fun page(title: String, body: String = "", vararg bridgeCalls: String): Raw {
    val buttons = bridgeCalls.joinToString("\n") { call ->
        "<button onclick='window.AndroidWebkit.callNativeMethod(\"${call.replace("\"", "\\\"")}\")'>$call</button>"
    }
    val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
        "<body><h1>$title</h1>$body\n$buttons\n" +
        "<script>function platform_refresh_callback(){return 'refreshed'}</script></body></html>"
    return Raw("text/html; charset=utf-8", html.toByteArray())
}

val venuePaths: Map<String, Handler> = mapOf(
    // VenueLaunchParam {enName, gameCode, isPreload, isActivity} -> VenueLaunch {url, backHomeUrl, port,
    // crNegativeWater, crtyLeague}. A member in an activity is asked first whether to move money into
    // the venue (6413) unless the launch says it is the activity's (isActivity).
    "$G/venue/launch" to {
        val venue = str("enName")
        val page = data.obj("games.json").getJSONObject("pages").optString(venue)
        require(page.isNotEmpty()) { "场馆不存在" }
        require(!member.inActivity || body.optBoolean("isActivity"), Codes.VENUE_MAINTENANCE) { "您还在参与活动中，转入金额后，流水未达标将不可转出" }
        val uid = md5(member.account + venue).take(16)
        val game = str("gameCode")
        // "/pt.html" pages are given as a path on the H5 domain, the others as full URLs.
        val url = (if (page == "/pt.html") page else server + page) + "?uid=$uid&game=$game"
        JSONObject().put("url", url).put("backHomeUrl", "$server/venue/home").put("port", "")
            .put("crNegativeWater", venue == "CRTY").put("crtyLeague", if (venue == "CRTY") data.sportLeagueChips() else JSONArray())
    },

    // EGameListParam {enName, displayType, pageNum, pageSize, myCollection, searchName} -> {total, list}:
    // displayType "2" hot and "3" new match the games' tags; myCollection "1" the member's favourites.
    "$G/venue/queryGameList" to {
        val type = str("displayType")
        val name = str("searchName")
        val found = games(str("enName")).filter { g ->
            (type.isEmpty() || type in g.optString("tagName").split(',')) &&
                (str("myCollection") != "1" || g.getInt("isCollect") == 1) &&
                (name.isEmpty() || g.getString("zhName").contains(name))
        }
        val size = int("pageSize", 20).coerceAtLeast(1)
        val from = (int("pageNum", 1).coerceAtLeast(1) - 1) * size
        JSONObject().put("total", found.size).put("list", JSONArray(found.drop(from).take(size)))
    },

    // {gameId}: the member's favourites.
    "$G/collection/addCollection" to { member.favourites += int("gameId"); null },
    "$G/collection/removeCollection" to { member.favourites -= int("gameId"); null },

    // {venue}: the member's balance in the venue.
    "$F/transfer/venueBalance" to { member.venues[str("venue")]?.toDouble() ?: 0.0 },

    // {venue, amount, type, allOut}: money from the central wallet into the venue (type "2": out of
    // the venue back to the central wallet); the order number.
    "$F/transfer/transferToVenue" to {
        val venue = str("venue")
        require(venue in member.venues) { "场馆不存在" }
        val out = str("type") == "2"
        val from = if (out) member.venues.getValue(venue) else member.wallet
        val amount = if (body.optBoolean("allOut") && str("amount").isEmpty()) from else runCatching { BigDecimal(str("amount")) }.getOrDefault(BigDecimal.ZERO)
        require(amount > BigDecimal.ZERO) { "请输入转账金额" }
        require(amount <= from) { if (out) "场馆余额不足" else "中心钱包余额不足" }
        member.wallet += if (out) amount else -amount
        member.venues[venue] = member.venues.getValue(venue) + if (out) -amount else amount
        orderNo("T").also { member.deal(3, "转账", amount, "成功", it, JSONObject().put("venue", venue)) }
    },
)

/** The H5 pages the app opens on the H5 domain, by path prefix. */
val pagePaths: Map<String, Handler> = mapOf(
    "/venue/home" to { page("场馆大厅") },
    "/venue/" to { page("场馆 " + path.removePrefix("/venue/").substringBefore('/'), "<p>游戏中</p>",
        "pasteorderaction://paste?orderSN=") },
    "/pt.html" to { page("PT 场馆") },
    "/sport/" to { page("体育") },
    "/vip" to { page("VIP特权", "", """{"path":"/user/login","webcallback":"onNative"}""") },
    "/help/" to { page("帮助 " + path.removePrefix("/help/")) },
    "/helpDeposit/" to { page("存款教程") },
    "/activityDetails/" to {
        page("活动详情", "<p>参与活动，进入游戏</p>",
            """{"path":"/game/gamedetail","params":{"enName":"PGSLOT","zhName":"PG电子"},"webcallback":"onNative"}""",
            """{"path":"/user/share/invite","params":{"qrUrl":"$server/invite?code=8","title":"邀请好友","time":"长期有效","imgUrl":""}}""",
            """{"path":"/wallet/deposit"}""",
            """{"path":"browser","params":{"url":"https://www.example.com/"}}""")
    },
)
