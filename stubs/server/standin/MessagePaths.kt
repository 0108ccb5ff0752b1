// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// customer service, letters and feedback (com/dravitro/api/ConfigApi.kt, app/api/request/LetterApi.kt,
// app/api/request/FeedbackApi.kt; beans in com/dravitro/bean).
package standin

import org.json.JSONArray
import org.json.JSONObject

/** The letters.json key of a letter's visibility: msgType 1 is a public notice, 2 a private letter. */
private fun visibility(letter: JSONObject) = if (letter.optInt("msgType") == 1) "PUBLIC" else "PRIVATE"

/** The member's letters (not deleted), pinned first, newest first; LetterBean with state 1 when read. */
private fun Call.letters(): List<JSONObject> = data.objects("letters.json")
    .filter { it.getString("id") !in member.lettersDeleted }
    .sortedWith(compareByDescending<JSONObject> { it.optInt("isTop") }.thenByDescending { it.optString("createTime") })
    .map { JSONObject(it.toString()).put("state", if (it.getString("id") in member.lettersRead) 1 else 0).put("hasTop", it.optInt("isTop")) }

/** The letters of one list: [msgType] 0 or [brType] 0 means any. */
private fun Call.lettersOf(msgType: Int, brType: Int) =
    letters().filter { (msgType == 0 || it.optInt("msgType") == msgType) && (brType == 0 || it.optInt("brType") == brType) }

/** LetterListResponse of one page. */
private fun page(all: List<JSONObject>, pageNum: Int, pageSize: Int): JSONObject {
    val size = if (pageSize > 0) pageSize else 20
    val num = if (pageNum > 0) pageNum else 1
    val pages = maxOf(1, (all.size + size - 1) / size)
    return JSONObject().put("pageNum", num).put("pageSize", size).put("pages", pages).put("total", all.size)
        .put("isLastPage", num >= pages).put("list", JSONArray(all.drop((num - 1) * size).take(size)))
}

val messagePaths: Map<String, Handler> = mapOf(
    // OnlineServiceResponse: the online customer-service line the app opens in the browser.
    "$S/configuration/onlinecustomservice" to {
        JSONObject().put("lineCode", "cs1").put("lineName", "在线客服").put("url", "$server/service/chat").put("lineType", 1)
    },

    // LetterListResponse: the member's letters of one list (msgType, brType), a page of them.
    "$S/site/letter/list" to { page(lettersOf(int("msgType"), int("brType")), int("pageNum", 1), int("pageSize", 20)) },

    // Notices (msgType 1) as letters, a page of them.
    "$S/advertising/queryNoticeListByPage" to { page(lettersOf(1, int("brType")), int("pageNum", 1), int("pageSize", 20)) },

    // {id}: the letter is read from now on.
    "$S/site/letter/read" to {
        require(letters().any { it.getString("id") == str("id") }) { "消息不存在" }
        member.lettersRead += str("id")
        null
    },

    // {id}: the letter no longer shows.
    "$S/site/letter/delete" to {
        require(letters().any { it.getString("id") == str("id") }) { "消息不存在" }
        member.lettersDeleted += str("id")
        null
    },

    // {msgType, brType}: every letter of that list is read.
    "$S/site/letter/onekeyRead" to {
        lettersOf(int("msgType"), int("brType")).forEach { member.lettersRead += it.getString("id") }
        null
    },

    // The unread counts: "PUBLIC", "PRIVATE" and one "<visibility>_<brType>" key per list.
    "$S/site/letter/getUnreadForType" to {
        val counts = JSONObject().put("PUBLIC", 0).put("PRIVATE", 0)
        for (letter in letters().filter { it.getInt("state") == 0 }) {
            val key = visibility(letter)
            counts.put(key, counts.getInt(key) + 1)
            counts.put(key + "_" + letter.optInt("brType"), counts.optInt(key + "_" + letter.optInt("brType")) + 1)
        }
        counts
    },
)
