/*
 * Models one settled bet record decoded by Moshi, with Compose state for the card's expand toggle
 * and a live cash-out offer held outside the JSON. The read-only aliases map raw field names onto
 * the names the cards use. normalizeTeams rewrites teamH, teamC and teamPrefix in place, so it
 * must run before the team names are shown.
 */
package com.dravitro.business.sport.api.cr

import androidx.compose.runtime.mutableStateOf
import com.dravitro.business.sport.bean.HandicapType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter except parlaysub has a default, so keys missing from the JSON decode as empty
 * strings or as HandicapType.Hk.
 */
@JsonClass(generateAdapter = true)
data class SettleItem(
    val IP: String = "",
    val adddate: String = "",
    val cashout: String = "",
    val cashout_d: String = "",
    var cashoutid: String = "",
    val cashoutMax: String = "",
    val currency: String = "",
    val degold: String = "",
    val degold_d: String = "",
    val gold: String = "",
    val gold_d: String = "",
    val gtype: String = "",
    val gameId: String = "",
    val hgid: String = "",
    val handicap: String = "",
    val id: String = "",
    val ioratio: String = "",
    val ioratioDes: String = "",
    val league: String = "",
    @Json(name = "league_id")
    val leagueId: String = "",
    val mid: String = "",
    val odds: HandicapType = HandicapType.Hk,
    val oddsFormat: String = "",
    val order: String = "",
    val orderId: String = "",
    val orderdate: String = "",
    val ordertime: String = "",
    val pname: String = "",
    val report_test: String = "",
    var result: String = "",
    val result_score: String = "",
    val resultdetail: String = "",
    val resultdetail_desc: String = "",
    val rtype: String = "",
    val rtypecode: String = "",
    val score: String = "",
    val settle: String = "",
    val strong: String = "",
    @Json(name = "tname_away")
    var teamC: String = "",
    @Json(name = "tname_home")
    var teamH: String = "",
    val username: String = "",
    val processedWingold: String = "",
    var wingold: String = "",
    val wtype: String = "",
    val wtypecode: String = "",
    val parlay: String = "",
    val parlaynum: String = "",
    val parlaysub: List<SettleParlayItem>?
) {
    // This is empty until normalizeTeams fills it.
    var teamPrefix = ""

    @Json(ignore = true)
    val isExpand = mutableStateOf(false)

    // This is copied from cashoutMax once, at construction, so later writes to the state leave
    // cashoutMax unchanged.
    @Json(ignore = true)
    val cashoutMaxObserver = mutableStateOf(cashoutMax)

    /** The names the record cards read. */
    val parlayItems get() = parlaysub
    // A settled record ("1") reports its result, and any other settle value reports "0".
    val settleStatus get() = if (settle == "1") result else "0"
    val statusRemark get() = resultdetail_desc
    val statusText get() = resultdetail
    // A record with three parlay legs gives "3串1", and a null or empty list gives "".
    val comboName get() = if (!parlaysub.isNullOrEmpty()) "${parlaysub.size}串1" else ""
    val expanded get() = isExpand
    val sportType get() = gtype
    val sportName get() = app.sport.util.getGameTypeName(gtype)
    val leagueName get() = league
    val matchTime get() = orderdate
    val homeTeam get() = teamH
    val awayTeam get() = teamC
    val marketName get() = wtypecode
    val optionName get() = rtypecode
    val betContent get() = order
    val orderNo get() = orderId
    val createTime get() = adddate
    val stake get() = gold
    val payout get() = wingold
    val cashoutFlag get() = cashout
    val betId get() = id
    // The accessor passes reads and writes through to cashoutid, so a write shows up in copy() and
    // equals.
    var cashoutId: String
        get() = cashoutid
        set(value) { cashoutid = value }
    /** The cash-out offer shown and cashed out (seeded from cashoutMax, renewed by getCashoutAmount). */
    val cashoutAmount get() = cashoutMaxObserver

    // Takes the prefix from the home team (after "-") or else from pname, and strips it from both team names
    fun normalizeTeams() {
        if (teamH.contains("-")) {
            teamPrefix = try {
                // The segment after the first dash is taken, so "Arsenal-U21" yields "U21".
                teamH.split("-")[1]
            } catch (ex: Exception) {
                ""
            }
        }
        // If the home name gave no prefix, pname is used with its dashes removed.
        if (teamPrefix.isEmpty()) {
            val possiblePrefix =
                pname.replace("-", "").trim()
            if (possiblePrefix.length > 0) {
                teamPrefix = possiblePrefix
            }
        }
        // The untrimmed prefix is removed here, so "Arsenal- U21" gives a prefix of " U21" and a
        // home name of "Arsenal".
        teamH = teamH.replace(teamPrefix, "").replace("-", "")
            .trim()
        teamC = teamC.replace(teamPrefix, "").replace("-", "")
            .trim()
        // The prefix is trimmed only after both names have been stripped.
        teamPrefix = teamPrefix.trim()
    }
}
