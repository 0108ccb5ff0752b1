/*
 * Turns the sports feed's JSON into GameBean objects, each carrying its per-period scores and its
 * handicap plays and items. parseGames walks an array and hands each entry to parseGame. parseGame
 * reads the "Game" object into a GameBean, then derives a status text, two totals and an ordered
 * ScoreBean list from gameType. It then parses the "RatioData" entries through parseHandicapPlay.
 * parseHandicapPlay copies game fields from the already filled bean into every HandicapItemBean
 * and recurses into "SFS" for nested plays, so the bean must be complete, including its cleaned
 * team names, before the odds are parsed. The object keeps no state between calls.
 */
package app.sport.api

import app.util2.NumberFormatter
import app.sport.fetch.DateUtils
import app.util2.NumberUtils
import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.HandicapItemBean
import com.dravitro.business.sport.bean.HandicapPlayBean
import com.dravitro.business.sport.bean.ScoreBean
import logging.AppLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * 将接口返回的 JSON 解析为 GameBean / HandicapPlayBean / HandicapItemBean
 */
object GameParser {

    /**
     * Returns an empty list when the array is null, and otherwise one bean per entry in array
     * order. getJSONObject throws when an element is not an object, and that aborts the whole call
     * rather than skipping the entry.
     */
    fun parseGames(ja: JSONArray?): ArrayList<GameBean> {
        val list = ArrayList<GameBean>()
        if (ja != null) {
            for (i in 0 until ja.length()) {
                val jo = ja.getJSONObject(i)
                list.add(parseGame(jo))
            }
        }
        return list
    }

    /**
     * Builds one GameBean from an entry whose "Game" object holds the match fields and whose
     * optional "RatioData" array holds the plays. getJSONObject throws when "Game" is absent.
     * Status text, totals and period scores are filled in only when the isLive key is "Y". Odds
     * are parsed last, because they copy fields set here.
     */
    fun parseGame(jo: JSONObject): GameBean {
        val game = jo.getJSONObject("Game")

        // re_time is read by the FT branch only.
        val gameType = game.optString("gameType")
        val reTime = game.optString("re_time")

        val gameBean = GameBean(
            gameType,
            game.optString("gameId"),
            game.optString("gidm"),
            game.optString("gidx"),
            game.optString("gide")
        )

        // Each flag compares against an exact, case-sensitive value, "Y" or, for strong, "H".
        // optString yields "" for a missing key, so a missing key and a lowercase "y" both read as
        // false.
        gameBean.isEarly = "Y" == game.optString("gopen")
        gameBean.isFinished = "Y" == game.optString("isRB")
        gameBean.gameKey = game.optString("isTV")
        gameBean.isCollected = "Y" == game.optString("isLive")
        gameBean.teamIdH = game.optString("team_id_h")
        gameBean.teamIdC = game.optString("team_id_c")
        gameBean.teamH = game.optString("team_h")
        gameBean.teamC = game.optString("team_c")
        gameBean.league = game.optString("league")
        gameBean.tCount = game.optString("t_count")
        gameBean.vendorId = game.optString("vendorid")
        gameBean.leagueId = game.optString("league_id")
        gameBean.moreCount = game.optString("more_count")
        gameBean.isLive = "H" == game.optString("strong")
        gameBean.isGameOver = "Y" == game.optString("mt_enable")
        gameBean.remark = game.optString("hgid")
        // The raw datetime text goes into scoreText first. The timestamp is derived from that
        // value on the next lines, so the two assignments must stay in this order. Handicap items
        // later copy scoreText as their score field.
        gameBean.scoreText.value = game.optString("datetime")
        gameBean.isAttachGame.value = game.optBoolean("isCollected")
        gameBean.timestamp = DateUtils.toTimestamp(gameBean.scoreText.value)
        gameBean.isExpanded.value = "Y" == game.optString("midfield")
        // Empty when the key is missing or blank. Both values are turned into "0" further down,
        // after the tagName cleanup.
        gameBean.cScore = game.optString("redcard_c", "")
        gameBean.hScore = game.optString("redcard_h", "")

        // The trimmed tagName is kept in datetime. It is later handed to every play as its date
        // and to every item as its day.
        val sj = game.optString("tagName", "")
        gameBean.datetime = sj.trim()
        game.optString("session")
        // When a tag is present, it is stripped from both team names together with every "(" and
        // "-". For example, team_h "Alpha (U23" with tagName "U23" becomes "Alpha (", then "Alpha
        // ", and after trim "Alpha". Closing parentheses and other text stay in place. This must
        // run before odds parsing, because items copy teamH and teamC.
        if (gameBean.datetime.isNotEmpty()) {
            gameBean.teamH = gameBean.teamH
                .replace(gameBean.datetime, "")
                .replace("(", "")
                .replace("-", "")
                .trim()
            gameBean.teamC = gameBean.teamC
                .replace(gameBean.datetime, "")
                .replace("(", "")
                .replace("-", "")
                .trim()
        }

        // After these two checks both red-card strings are non-empty, which the FT branch depends
        // on.
        if ("" == gameBean.cScore) {
            gameBean.cScore = "0"
        }
        if ("" == gameBean.hScore) {
            gameBean.hScore = "0"
        }

        // These three locals are the outputs of the type switch: the status text and two per-type
        // totals, such as sets, games or full-time goals. They are written to the bean together
        // once the switch ends.
        var sScore = ""
        var redHome = 0
        var redAway = 0

        // isCollected was set from the isLive key. Games where that key is not "Y" keep an empty
        // status and zero totals, and get no period scores.
        if (!gameBean.isCollected) {
            sScore = ""
            redHome = 0
            redAway = 0
        } else {
            // Each branch chooses which keys supply the two totals. It adds to attachGameList the
            // periods reached so far, in display order, and sets the status text.
            when (gameType) {
                "TN" -> {
                    // TN totals are the sets each side has won. Their sum picks the current set
                    // below. toIntOrNull turns a blank or non-numeric value into 0.
                    redHome = game.optString("sc_set_H", "0").toIntOrNull() ?: 0
                    redAway = game.optString("sc_set_A", "0").toIntOrNull() ?: 0
                    // Each populateScore call gets one set's home and away keys, the bean built by
                    // the previous step, and the constructor argument for the next bean. Each
                    // return value feeds the next call, and the chain ends with the bean labelled
                    // "P".
                    val sc_1st = ScoreBean("1")
                    val sc_2nd = ScoreBeanHelper.populateScore(game, "sc_1st_H", sc_1st, "sc_1st_A", "2")
                    val sc_3rd = ScoreBeanHelper.populateScore(game, "sc_2nd_H", sc_2nd, "sc_2nd_A", "3")
                    val sc_4th = ScoreBeanHelper.populateScore(game, "sc_3th_H", sc_3rd, "sc_3th_A", "4")
                    val sc_5th = ScoreBeanHelper.populateScore(game, "sc_4th_H", sc_4th, "sc_4th_A", "5")
                    val sc_game = ScoreBeanHelper.populateScore(game, "sc_5th_H", sc_5th, "sc_5th_A", "P")
                    // The final bean takes the current game score directly from sc_game_H and
                    // sc_game_A.
                    sc_game.homeScore = game.optString("sc_game_H")
                    sc_game.awayScore = game.optString("sc_game_A")
                    // With sum = sets already won, the first sum+1 set beans are shown, and the
                    // text names the next set and the game in it (that set's games plus one).
                    // Example: sc_set values 1 and 0 give sum 1; with sc_2nd scores "2" and "3"
                    // the text is "第二盘 第6局". Sum 5 reuses the fifth set's beans and scores. Any
                    // other sum gives "进行中" with no set beans.
                    sScore = when (redHome + redAway) {
                        0 -> {
                            gameBean.attachGameList.add(sc_1st)
                            "第一盘 第" + ((sc_1st.homeScore.toIntOrNull() ?: 0) +
                                    (sc_1st.awayScore.toIntOrNull() ?: 0) + 1) + "局"
                        }

                        1 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            "第二盘 第" + ((sc_2nd.homeScore.toIntOrNull() ?: 0) +
                                    (sc_2nd.awayScore.toIntOrNull() ?: 0) + 1) + "局"
                        }

                        2 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            "第三盘 第" + ((sc_3rd.homeScore.toIntOrNull() ?: 0) +
                                    (sc_3rd.awayScore.toIntOrNull() ?: 0) + 1) + "局"
                        }

                        3 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            "第四盘 第" + ((sc_4th.homeScore.toIntOrNull() ?: 0) +
                                    (sc_4th.awayScore.toIntOrNull() ?: 0) + 1) + "局"
                        }

                        4 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            gameBean.attachGameList.add(sc_5th)
                            "第五盘 第" + ((sc_5th.homeScore.toIntOrNull() ?: 0) +
                                    (sc_5th.awayScore.toIntOrNull() ?: 0) + 1) + "局"
                        }

                        5 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            gameBean.attachGameList.add(sc_5th)
                            "局数盘 第" + ((sc_5th.homeScore.toIntOrNull() ?: 0) +
                                    (sc_5th.awayScore.toIntOrNull() ?: 0) + 1) + "局"
                        }

                        else -> "进行中"
                    }
                    // The "P" bean is appended after the set beans for every sum, including the
                    // "进行中" case.
                    gameBean.attachGameList.add(sc_game)
                }

                "TT" -> {
                    // TT totals come from sc_game_H and sc_game_A, and their sum picks the current
                    // period.
                    redHome = game.optString("sc_game_H", "0").toIntOrNull() ?: 0
                    redAway = game.optString("sc_game_A", "0").toIntOrNull() ?: 0
                    val sc_1st = ScoreBean("1")
                    sc_1st.homeScore = game.optString("sc_1st_H")
                    sc_1st.awayScore = game.optString("sc_1st_A")
                    // hasScore counts how many of the seven periods have a non-empty home score.
                    // Away scores are not checked. The count is later passed with the period label
                    // to prefixWith.
                    var hasScore = 0
                    if (sc_1st.homeScore.isNotEmpty()) hasScore++
                    val sc_2nd = ScoreBean("2")
                    sc_2nd.homeScore = game.optString("sc_2nd_H")
                    sc_2nd.awayScore = game.optString("sc_2nd_A")
                    if (sc_2nd.homeScore.isNotEmpty()) hasScore++
                    val sc_3rd = ScoreBean("3")
                    sc_3rd.homeScore = game.optString("sc_3th_H")
                    sc_3rd.awayScore = game.optString("sc_3th_A")
                    if (sc_3rd.homeScore.isNotEmpty()) hasScore++
                    val sc_4th = ScoreBean("4")
                    sc_4th.homeScore = game.optString("sc_4th_H")
                    sc_4th.awayScore = game.optString("sc_4th_A")
                    if (sc_4th.homeScore.isNotEmpty()) hasScore++
                    val sc_5th = ScoreBean("5")
                    sc_5th.homeScore = game.optString("sc_5th_H")
                    sc_5th.awayScore = game.optString("sc_5th_A")
                    if (sc_5th.homeScore.isNotEmpty()) hasScore++
                    val sc_6th = ScoreBean("6")
                    sc_6th.homeScore = game.optString("sc_6th_H")
                    sc_6th.awayScore = game.optString("sc_6th_A")
                    if (sc_6th.homeScore.isNotEmpty()) hasScore++
                    val sc_7th = ScoreBean("7")
                    sc_7th.homeScore = game.optString("sc_7th_H")
                    sc_7th.awayScore = game.optString("sc_7th_A")
                    if (sc_7th.homeScore.isNotEmpty()) hasScore++
                    sScore = when (redHome + redAway) {
                        0 -> {
                            gameBean.attachGameList.add(sc_1st)
                            NumberFormatter.prefixWith(hasScore, "第一局/")
                        }

                        1 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            NumberFormatter.prefixWith(hasScore, "第二局/")
                        }

                        2 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            NumberFormatter.prefixWith(hasScore, "第三局/")
                        }

                        3 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            NumberFormatter.prefixWith(hasScore, "第四局/")
                        }

                        4 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            gameBean.attachGameList.add(sc_5th)
                            NumberFormatter.prefixWith(hasScore, "第五局/")
                        }

                        5 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            gameBean.attachGameList.add(sc_5th)
                            gameBean.attachGameList.add(sc_6th)
                            NumberFormatter.prefixWith(hasScore, "第六局/")
                        }

                        6 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            gameBean.attachGameList.add(sc_5th)
                            gameBean.attachGameList.add(sc_6th)
                            gameBean.attachGameList.add(sc_7th)
                            NumberFormatter.prefixWith(hasScore, "第七局/")
                        }

                        else -> "进行中"
                    }
                }

                "BK" -> {
                    // Basketball totals come from the full-time keys sc_FT_H and sc_FT_A.
                    redHome = game.optString("sc_FT_H", "0").toIntOrNull() ?: 0
                    redAway = game.optString("sc_FT_A", "0").toIntOrNull() ?: 0
                    // t_count is split into minutes and seconds, for example 754 into 12 and 34,
                    // giving a count text of "12:34". Int.mod always returns a value from 0 to 59,
                    // even for a negative timer.
                    val timer = NumberUtils.parseIntOrZero(game.optString("t_count"))
                    AppLogger.logger.tag("test")
                    AppLogger.logger.log("t_count=$timer")
                    val minute = timer / 60
                    val second = timer.mod(60)
                    // A value under 10 is passed to prefixWith with "0"; any other value is
                    // concatenated as it is.
                    gameBean.setCurrentFieldCountTime(
                        (if (minute < 10) NumberFormatter.prefixWith(minute, "0") else "" + minute) +
                                ":" +
                                (if (second < 10) NumberFormatter.prefixWith(second, "0") else "" + second)
                    )
                    // When sw_3X3 is "Y", the field time is t_count read directly (0 if it is not
                    // an integer), and none of the se_now branches below attach quarter beans.
                    // Otherwise the field time is minute*60+second, which equals timer when timer
                    // is not negative.
                    gameBean.isMidField = (game.optString("sw_3X3") == "Y")
                    if (gameBean.isMidField) {
                        gameBean.setCurrentFieldTime(game.optString("t_count", "0").toIntOrNull() ?: 0)
                    } else {
                        gameBean.setCurrentFieldTime(minute * 60 + second)
                    }

                    // The chain creates beans labelled Q1 to Q4, H1, H2 and OT. Each bean gets its
                    // own period's keys through the next call, and the OT bean is filled directly
                    // from sc_OT_H and sc_OT_A.
                    val sc_first_1 = ScoreBean("Q1")
                    val sc_first_2 = ScoreBeanHelper.populateScore(game, "sc_Q1_H", sc_first_1, "sc_Q1_A", "Q2")
                    val sc_first_3 = ScoreBeanHelper.populateScore(game, "sc_Q2_H", sc_first_2, "sc_Q2_A", "Q3")
                    val sc_first_4 = ScoreBeanHelper.populateScore(game, "sc_Q3_H", sc_first_3, "sc_Q3_A", "Q4")
                    val sc_first_5 = ScoreBeanHelper.populateScore(game, "sc_Q4_H", sc_first_4, "sc_Q4_A", "H1")
                    val sc_first_6 = ScoreBeanHelper.populateScore(game, "sc_H1_H", sc_first_5, "sc_H1_A", "H2")
                    val sc_first_7 = ScoreBeanHelper.populateScore(game, "sc_H2_H", sc_first_6, "sc_H2_A", "OT")
                    sc_first_7.homeScore = (game.optString("sc_OT_H"))
                    sc_first_7.awayScore = (game.optString("sc_OT_A"))
                    // se_now selects the period. In the Q3, Q4 and H2 lists the H1 bean sits right
                    // after Q2. The OT list orders Q1 to Q4, then H1, H2 and OT.
                    if (game.optString("se_now") == "Q1") {
                        if (!gameBean.isMidField) {
                            gameBean.attachGameList.add(sc_first_1)
                        }
                        sScore = "第一节"
                    } else if (game.optString("se_now") == "Q2") {
                        if (!gameBean.isMidField) {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                        }
                        sScore = "第二节"
                    } else if (game.optString("se_now") == "Q3") {
                        // In Q3, a timer of exactly 600 counts as the break: isExpanded is forced
                        // true, overriding the midfield value read earlier, the count text is
                        // cleared, and the status becomes "中场".
                        if (timer == 600) {
                            gameBean.isExpanded.value = (true)
                            gameBean.setCurrentFieldCountTime("")
                            sScore = "中场"
                        } else {
                            sScore = "第三节"
                        }
                        if (!gameBean.isMidField) {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_5)
                            gameBean.attachGameList.add(sc_first_3)
                        }
                    } else if (game.optString("se_now") == "Q4") {
                        if (!gameBean.isMidField) {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_5)
                            gameBean.attachGameList.add(sc_first_3)
                            gameBean.attachGameList.add(sc_first_4)
                        }
                        sScore = "第四节"
                    } else if (game.optString("se_now") == "HT") {
                        if (!gameBean.isMidField) {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_5)
                        }
                        sScore = "上半场"
                    } else if (game.optString("se_now") == "H2") {
                        if (!gameBean.isMidField) {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_5)
                            gameBean.attachGameList.add(sc_first_3)
                            gameBean.attachGameList.add(sc_first_4)
                            gameBean.attachGameList.add(sc_first_6)
                        }
                        sScore = "下半场"
                    } else if (game.optString("se_now") == "OT") {
                        if (!gameBean.isMidField) {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_3)
                            gameBean.attachGameList.add(sc_first_4)
                            gameBean.attachGameList.add(sc_first_5)
                            gameBean.attachGameList.add(sc_first_6)
                            gameBean.attachGameList.add(sc_first_7)
                        }
                        sScore = "延时赛"
                    } else {
                        sScore = "进行中"
                    }
                }

                "BS" -> {
                    // Baseball totals come from sc_game_H and sc_game_A. outCount is stored for
                    // this type only.
                    redHome = game.optString("sc_game_H", "0").toIntOrNull() ?: 0
                    redAway = game.optString("sc_game_A", "0").toIntOrNull() ?: 0
                    gameBean.outCount = game.optString("outCount")
                    // The chain creates beans labelled 1 to 10. The tenth bean is filled directly
                    // from the sc_ov keys.
                    val sc_first_1 = ScoreBean("1")
                    val sc_first_2 = ScoreBeanHelper.populateScore(game, "sc_1st_H", sc_first_1, "sc_1st_A", "2")
                    val sc_first_3 = ScoreBeanHelper.populateScore(game, "sc_2nd_H", sc_first_2, "sc_2nd_A", "3")
                    val sc_first_4 = ScoreBeanHelper.populateScore(game, "sc_3th_H", sc_first_3, "sc_3th_A", "4")
                    val sc_first_5 = ScoreBeanHelper.populateScore(game, "sc_4th_H", sc_first_4, "sc_4th_A", "5")
                    val sc_first_6 = ScoreBeanHelper.populateScore(game, "sc_5th_H", sc_first_5, "sc_5th_A", "6")
                    val sc_first_7 = ScoreBeanHelper.populateScore(game, "sc_6th_H", sc_first_6, "sc_6th_A", "7")
                    val sc_first_8 = ScoreBeanHelper.populateScore(game, "sc_7th_H", sc_first_7, "sc_7th_A", "8")
                    val sc_first_9 = ScoreBeanHelper.populateScore(game, "sc_8th_H", sc_first_8, "sc_8th_A", "9")
                    val sc_first_10 = ScoreBeanHelper.populateScore(game, "sc_9th_H", sc_first_9, "sc_9th_A", "10")
                    sc_first_10.homeScore = (game.optString("sc_ov_H"))
                    sc_first_10.awayScore = (game.optString("sc_ov_A"))
                    // inningNum drives both the text and the list. For n from 0 to 8, beans 1 to
                    // n+1 are attached. Any other value, including 9 and above, attaches all ten.
                    // Example: inningNum 3 gives "第3局" with beans 1 to 4.
                    val inningNum = NumberUtils.parseIntOrZero(game.optString("inningNum"))
                    sScore = "第" + inningNum + "局"
                    when (inningNum) {
                        0 -> gameBean.attachGameList.add(sc_first_1)
                        1 -> {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                        }
                        2 -> {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_3)
                        }
                        3 -> {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_3)
                            gameBean.attachGameList.add(sc_first_4)
                        }
                        4 -> {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_3)
                            gameBean.attachGameList.add(sc_first_4)
                            gameBean.attachGameList.add(sc_first_5)
                        }
                        5 -> {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_3)
                            gameBean.attachGameList.add(sc_first_4)
                            gameBean.attachGameList.add(sc_first_5)
                            gameBean.attachGameList.add(sc_first_6)
                        }
                        6 -> {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_3)
                            gameBean.attachGameList.add(sc_first_4)
                            gameBean.attachGameList.add(sc_first_5)
                            gameBean.attachGameList.add(sc_first_6)
                            gameBean.attachGameList.add(sc_first_7)
                        }
                        7 -> {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_3)
                            gameBean.attachGameList.add(sc_first_4)
                            gameBean.attachGameList.add(sc_first_5)
                            gameBean.attachGameList.add(sc_first_6)
                            gameBean.attachGameList.add(sc_first_7)
                            gameBean.attachGameList.add(sc_first_8)
                        }
                        8 -> {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_3)
                            gameBean.attachGameList.add(sc_first_4)
                            gameBean.attachGameList.add(sc_first_5)
                            gameBean.attachGameList.add(sc_first_6)
                            gameBean.attachGameList.add(sc_first_7)
                            gameBean.attachGameList.add(sc_first_8)
                            gameBean.attachGameList.add(sc_first_9)
                        }
                        else -> {
                            gameBean.attachGameList.add(sc_first_1)
                            gameBean.attachGameList.add(sc_first_2)
                            gameBean.attachGameList.add(sc_first_3)
                            gameBean.attachGameList.add(sc_first_4)
                            gameBean.attachGameList.add(sc_first_5)
                            gameBean.attachGameList.add(sc_first_6)
                            gameBean.attachGameList.add(sc_first_7)
                            gameBean.attachGameList.add(sc_first_8)
                            gameBean.attachGameList.add(sc_first_9)
                            gameBean.attachGameList.add(sc_first_10)
                        }
                    }
                }

                "FT" -> {
                    // An empty re_time gives "进行中" and zero totals. Otherwise a case-insensitive
                    // prefix picks the text: "1H" gives 上半场, "HT" gives 中场, "2H" gives 下半场, and
                    // anything else gives 进行中.
                    if (reTime.isNotEmpty()) {
                        if (reTime.startsWith("1H", true)) {
                            sScore = "上半场"
                        } else if (reTime.startsWith("HT", true)) {
                            sScore = "中场"
                        } else if (reTime.startsWith("2H", true)) {
                            sScore = "下半场"
                        } else {
                            sScore = "进行中"
                        }
                        // The away total here is read from sc_FT_C, whereas the BK branch reads
                        // sc_FT_A.
                        redHome = game.optString("sc_FT_H", "0").toIntOrNull() ?: 0
                        redAway = game.optString("sc_FT_C", "0").toIntOrNull() ?: 0
                        // Both red-card strings were defaulted to "0" above, so this condition
                        // holds and a "red" bean is added for every FT game with a non-empty
                        // re_time.
                        if (gameBean.hScore.isNotEmpty() || gameBean.cScore.isNotEmpty()) {
                            val red = ScoreBean("red")
                            red.homeScore = gameBean.hScore
                            red.awayScore = gameBean.cScore
                            gameBean.attachGameList.add(red)
                        }
                        // The clock is the text after the first "^". For example, "2H^23:45" gives
                        // a count text of "23:45" and a field time of 23*60+45 = 1425. The count
                        // text is set before parsing, so a clock that is too short or not numeric
                        // keeps the text and skips the field time, and the exception is only
                        // printed. contains accepts 1H or 2H anywhere in re_time, not only as a
                        // prefix.
                        try {
                            if ((reTime.contains("1H", true) ||
                                        reTime.contains("2H", true)) &&
                                reTime.contains("^")
                            ) {
                                val startIdx = reTime.indexOf("^")
                                val fieldTime = reTime.substring(startIdx + 1)
                                gameBean.setCurrentFieldCountTime(fieldTime)
                                val minute = Integer.parseInt(fieldTime.substring(0, 2))
                                val second = Integer.parseInt(fieldTime.substring(3, 5))
                                gameBean.setCurrentFieldTime(minute * 60 + second)
                            } else {
                                // Without a clock the count text is cleared, and the field time
                                // keeps whatever value it already had.
                                gameBean.setCurrentFieldCountTime("")
                            }
                        } catch (e: Exception) {
                            print(e)
                        }
                    } else {
                        sScore = "进行中"
                        redHome = 0
                        redAway = 0
                    }
                }

                "SK" -> {
                    // The text names the next game out of 26, counted as the sum plus one. For
                    // example, totals 3 and 2 give "第6局/26". No period beans are attached.
                    redHome = game.optString("sc_game_H", "0").toIntOrNull() ?: 0
                    redAway = game.optString("sc_game_A", "0").toIntOrNull() ?: 0
                    sScore = "第" + (redHome + redAway + 1) + "局/26"
                }

                "VB" -> {
                    // Volleyball uses the same layout as TT: game totals, seven period beans and
                    // the hasScore count on home scores.
                    redHome = game.optString("sc_game_H", "0").toIntOrNull() ?: 0
                    redAway = game.optString("sc_game_A", "0").toIntOrNull() ?: 0
                    val sc_1st = ScoreBean("1")
                    sc_1st.homeScore = game.optString("sc_1st_H")
                    sc_1st.awayScore = game.optString("sc_1st_A")
                    var hasScore = 0
                    if (sc_1st.homeScore.isNotEmpty()) hasScore++
                    val sc_2nd = ScoreBean("2")
                    sc_2nd.homeScore = game.optString("sc_2nd_H")
                    sc_2nd.awayScore = game.optString("sc_2nd_A")
                    if (sc_2nd.homeScore.isNotEmpty()) hasScore++
                    val sc_3rd = ScoreBean("3")
                    sc_3rd.homeScore = game.optString("sc_3th_H")
                    sc_3rd.awayScore = game.optString("sc_3th_A")
                    if (sc_3rd.homeScore.isNotEmpty()) hasScore++
                    val sc_4th = ScoreBean("4")
                    sc_4th.homeScore = game.optString("sc_4th_H")
                    sc_4th.awayScore = game.optString("sc_4th_A")
                    if (sc_4th.homeScore.isNotEmpty()) hasScore++
                    val sc_5th = ScoreBean("5")
                    sc_5th.homeScore = game.optString("sc_5th_H")
                    sc_5th.awayScore = game.optString("sc_5th_A")
                    if (sc_5th.homeScore.isNotEmpty()) hasScore++
                    val sc_6th = ScoreBean("6")
                    sc_6th.homeScore = game.optString("sc_6th_H")
                    sc_6th.awayScore = game.optString("sc_6th_A")
                    if (sc_6th.homeScore.isNotEmpty()) hasScore++
                    val sc_7th = ScoreBean("7")
                    sc_7th.homeScore = game.optString("sc_7th_H")
                    sc_7th.awayScore = game.optString("sc_7th_A")
                    if (sc_7th.homeScore.isNotEmpty()) hasScore++
                    sScore = when (redHome + redAway) {
                        0 -> {
                            gameBean.attachGameList.add(sc_1st)
                            NumberFormatter.prefixWith(hasScore, "第一局/")
                        }

                        1 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            NumberFormatter.prefixWith(hasScore, "第二局/")
                        }

                        2 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            NumberFormatter.prefixWith(hasScore, "第三局/")
                        }

                        3 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            NumberFormatter.prefixWith(hasScore, "第四局/")
                        }

                        4 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            gameBean.attachGameList.add(sc_5th)
                            NumberFormatter.prefixWith(hasScore, "第五局/")
                        }

                        5 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            gameBean.attachGameList.add(sc_5th)
                            gameBean.attachGameList.add(sc_6th)
                            NumberFormatter.prefixWith(hasScore, "第六局/")
                        }

                        6 -> {
                            gameBean.attachGameList.add(sc_1st)
                            gameBean.attachGameList.add(sc_2nd)
                            gameBean.attachGameList.add(sc_3rd)
                            gameBean.attachGameList.add(sc_4th)
                            gameBean.attachGameList.add(sc_5th)
                            gameBean.attachGameList.add(sc_6th)
                            gameBean.attachGameList.add(sc_7th)
                            NumberFormatter.prefixWith(hasScore, "第七局/")
                        }

                        else -> "进行中"
                    }
                }

                "OP", "VF" -> {
                    // OP and VF only read the full-time totals, with the away total taken from
                    // sc_FT_C, and attach no periods.
                    redHome = game.optString("sc_FT_H", "0").toIntOrNull() ?: 0
                    redAway = game.optString("sc_FT_C", "0").toIntOrNull() ?: 0
                    sScore = "进行中"
                }

                else -> {
                    // Unknown types are treated as in progress with zero totals.
                    sScore = "进行中"
                    redHome = 0
                    redAway = 0
                }
            }
        }

        // redHome is stored in cRedCard and redAway in hRedCard; the status text goes to
        // gameStatus.
        gameBean.cRedCard = redHome
        gameBean.hRedCard = redAway
        gameBean.gameStatus = sScore

        // Plays are parsed only now, because parseHandicapPlay copies the bean's final field
        // values. A missing "RatioData" array adds no odds, and the parsed plays are appended to
        // the bean's odds list.
        val odds = ArrayList<HandicapPlayBean>()
        val ratioDatas = jo.optJSONArray("RatioData")
        if (ratioDatas != null) {
            for (i in 0 until ratioDatas.length()) {
                val ratioData = ratioDatas.getJSONObject(i)
                odds.add(parseHandicapPlay(ratioData, gameBean))
            }
        }
        gameBean.odds.addAll(odds)
        return gameBean
    }

    /**
     * Builds one play from an object with key "w", a trimmed "d", the item array "L" and the
     * nested play array "SFS". Items and nested plays read the game fields from bean, which must
     * already be populated. Nested plays reuse the same bean, and recursion stops at entries
     * without "SFS".
     */
    fun parseHandicapPlay(jo: JSONObject, bean: GameBean): HandicapPlayBean {
        // The play-level "i" is read as a boolean and defaults to true. It is combined with each
        // item's own amount below.
        val isValid = jo.optBoolean("i", true)
        val w = jo.optString("w")
        val d = jo.optString("d").trim()
        val handicapData = ArrayList<HandicapItemBean>()
        val handicapsArray = jo.optJSONArray("L")
        if (handicapsArray != null) {
            for (i in 0 until handicapsArray.length()) {
                val handicap = handicapsArray.getJSONObject(i)
                // Every item copies game-level fields from bean: datetime as its day, leagueId,
                // scoreText, league, gameType, both team names, remark and gide. The same values
                // repeat for every item of the game.
                val day = bean.datetime
                val r = handicap.optString("r")
                val oid = handicap.optString("d")
                // nd falls back to the item's "d" when it is missing or empty, so in that case nd
                // equals oid.
                var nd = handicap.optString("nd")
                if (nd.length == 0) {
                    nd = handicap.optString("d")
                }
                val gide = bean.leagueId
                val score = bean.scoreText.value
                val league = bean.league
                val h = bean.teamH
                val c = bean.teamC
                // has checks only whether the key is present. A gameId key holding an empty string
                // therefore yields "", not the bean's gameId.
                val gameId = if (handicap.has("gameId")) handicap.optString("gameId") else bean.gameId
                val hgid = bean.remark
                val handicapItem = HandicapItemBean(
                    w, d, day,
                    r, oid,
                    gide, score,
                    league, bean.gameType,
                    h, c, gameId, hgid, bean.gide,
                    nd
                )
                // The item-level "i" is parsed as a number, and a missing or unparsable value
                // becomes 0.0. An item is available only when the play is valid and the amount is
                // not zero. For example, "1.85" on a valid play is available, while "0" is not.
                handicapItem.amount.value = handicap.optString("i").toDoubleOrNull() ?: 0.0
                handicapItem.isAvailable.value = (isValid && handicapItem.amount.value != 0.0)
                handicapData.add(handicapItem)
            }
        }
        val handicapPlays = ArrayList<HandicapPlayBean>()
        // Nested plays are parsed recursively with the same bean and kept inside this play. The
        // nesting depth follows the JSON.
        val sfsPlaysArray = jo.optJSONArray("SFS")
        if (sfsPlaysArray != null) {
            for (i in 0 until sfsPlaysArray.length()) {
                val sfsPlay = sfsPlaysArray.getJSONObject(i)
                handicapPlays.add(parseHandicapPlay(sfsPlay, bean))
            }
        }
        val date = bean.datetime
        val h = bean.teamH
        val c = bean.teamC
        // pid is read only at play level and is not passed to items.
        val pid = jo.optString("pid")
        return HandicapPlayBean(
            bean.gameType,
            w, pid, date, d,
            handicapData,
            h, c, handicapPlays
        )
    }
}
