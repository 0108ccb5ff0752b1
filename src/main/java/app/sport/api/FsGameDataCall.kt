/*
 * Posts body to requestUrl through ApiClient.postForData and turns each entry of the response's
 * "GameData" array into one ChampainHandicapPlayBean, keeping the array's order. Each bean's list
 * holds one HandicapItemBean for every RatioData key starting with "FS" whose value is an object.
 * Names, dates and ids come from the entry's "Game" object, odds come from the ratio entry, and
 * the league id comes from gameDataParam for every item. An item whose ratio() is 0.0 is marked
 * closed whatever gopen says.
 */
package app.sport.api

import app.api.request.BodyReader
import com.dravitro.business.sport.api.cr.GetFSGameDataParam
import com.dravitro.business.sport.bean.ChampainHandicapPlayBean
import com.dravitro.business.sport.bean.HandicapItemBean
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat

/**
 * 在 IO 调度器上请求 FS 赛事数据，解析响应中的 "GameData"，
 * 构建 [ChampainHandicapPlayBean] 列表。
 */
class FsGameDataCall(
    private val param: okhttp3.Headers,
    private val client: io.ktor.client.HttpClient,
    private val requestUrl: String,
    private val body: String,
    private val gameDataParam: GetFSGameDataParam,
)  {
    suspend operator fun invoke( ): ArrayList<ChampainHandicapPlayBean>{
        val fsResponse: String = ApiClient.postForData(param, client, requestUrl, body)
        val parsed = ArrayList<ChampainHandicapPlayBean>()

        // Unparseable text and a missing field both give an empty array, so the loop runs zero
        // times and an empty list is returned.
        val gameArrFs: JSONArray? = try { JSONObject(fsResponse).optJSONArray("GameData") ?: JSONArray() } catch (e: Throwable) { JSONArray() }
        val size = gameArrFs!!.length()

        var idx = 0
        while (idx < size) {
            // getJSONObject throws when the entry, "Game" or "RatioData" is missing or not an
            // object, and that exception reaches the caller.
            val champion = gameArrFs.getJSONObject(idx)
            val tipId = gameDataParam.leagueId
            val handicapItems = ArrayList<HandicapItemBean>()
            val gameInfo = champion.getJSONObject("Game")
            val ratioObj = champion.getJSONObject("RatioData")
            // 遍历 RatioData 的所有盘口
            val ratioKeys = ratioObj.keys()
            while (ratioKeys.hasNext()) {
                val key = ratioKeys.next()
                // The match is case-sensitive: "FS1" passes, "fs1" is skipped.
                if (!key.startsWith("FS", false)) continue
                val item = ratioObj.optJSONObject(key) ?: continue

                val teamsName = gameInfo.optString("teamsname")
                val rtype = item.optString("rtype")
                val teams = item.optString("teams")
                val datetime = item.optString("datetime")
                val league = gameInfo.optString("league")
                val fsType = gameInfo.optString("FStype")
                val homeTeamId = gameInfo.optString("gameId")
                // The home and away ids are both read from the same "gameId" field.
                val awayTeamId = gameInfo.optString("gameId")
                val gide = gameInfo.optString("gide")

                val handicap = HandicapItemBean(
                    "FS",
                    teamsName,
                    "",
                    rtype,
                    teams,
                    tipId,
                    datetime,
                    league,
                    fsType,
                    "",
                    "",
                    homeTeamId,
                    awayTeamId,
                    gide,
                )

                // 直接读取原始 gopen 值判断是否开盘
                val isGopenOpen = gameInfo.optString("gopen") == "Y"
                handicap.gopen.value = isGopenOpen
                // A missing or non-numeric "ior" becomes 0.0; for example "abc" gives 0.0.
                handicap.ior.value = item.optString("ior").toDoubleOrNull() ?: 0.0

                // This runs after gopen is set, so a zero ratio overrides an open game.
                if (handicap.ratio() == 0.0) {
                    handicap.gopen.value = false
                }

                handicapItems.add(handicap)
            }

            // 冠军主属性
            val championGameId = gameInfo.optString("gameId")
            val gopen = gameInfo.optString("gopen") == "Y"
            val championTeamsName = gameInfo.optString("teamsname")
            val dtStr = gameInfo.optString("datetime")
            val ts = app.sport.fetch.DateUtils.toTimestamp(dtStr)
            // The datetime string becomes a timestamp, which is then re-rendered in the
            // "yyyy-MM-dd HH:mm:ss" pattern.
            val fmtDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(java.util.Date(ts))
            val championBean = ChampainHandicapPlayBean(
                gameId = championGameId,
                teamsName = championTeamsName,
                datetime = fmtDate,
                gopen = gopen,
                list = handicapItems,
            )
            parsed.add(championBean)
            idx += 1
        }
        return parsed

    }
}
