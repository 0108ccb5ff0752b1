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

    // {category, content, orderNo, picUrls, description, ...}: a new feedback (MyFeedbackBean), empty content refused;
    // customer service answers it at once (an unread reply).
    "$S/user/feedback/addFeedBack" to {
        require(str("content").isNotBlank()) { "请输入反馈内容" }
        val pics = str("picUrls").split(',').filter { it.isNotBlank() }
        val id = (member.feedback.maxOfOrNull { it.getInt("id") } ?: 100) + 1
        val feedback = JSONObject().put("id", id).put("category", int("category")).put("title", str("content").take(20))
            .put("content", str("content")).put("description", str("description")).put("orderNo", str("orderNo"))
            .put("picUrls", str("picUrls")).put("picUrl1", pics.getOrElse(0) { "" }).put("picUrl2", pics.getOrElse(1) { "" })
            .put("picUrl3", pics.getOrElse(2) { "" }).put("createdAt", now()).put("status", 1).put("isReply", 1).put("isRead", 0)
            .put("feedbackContent", FEEDBACK_REPLY)
        member.feedback.add(0, feedback)
        null
    },

    // MyFeedbackResponse: the member's feedback, newest first, a page of it.
    "$S/user/feedback/getFeedBackList" to {
        val size = int("pageSize", 20).takeIf { it > 0 } ?: 20
        val num = int("pageNum", 1).takeIf { it > 0 } ?: 1
        JSONObject().put("list", JSONArray(member.feedback.drop((num - 1) * size).take(size))).put("pageSize", size)
            .put("pageNum", num).put("totalPage", maxOf(1, (member.feedback.size + size - 1) / size))
    },

    // FeedBackInfo {id}: the feedback and its conversation; its reply is read from now on.
    "$S/user/feedback/getFeedbackInfo" to {
        val feedback = member.feedback.firstOrNull { it.getInt("id") == int("id") }
        require(feedback != null) { "反馈不存在" }
        feedback!!.put("isRead", 1)
        val info = member.info()
        val commends = JSONArray().put(JSONObject().put("avatar", info.optString("avatar")).put("nickname", info.optString("nickname", member.account))
            .put("content", feedback.getString("content")).put("time", feedback.getString("createdAt")).put("images", feedback.getString("picUrls")))
        if (feedback.getInt("isReply") == 1) commends.put(JSONObject().put("nickname", "客服").put("content", feedback.getString("feedbackContent")).put("time", feedback.getString("createdAt")))
        JSONObject().put("id", feedback.getInt("id")).put("orderNo", feedback.getString("orderNo")).put("title", feedback.getString("title"))
            .put("imageUrl", feedback.getString("picUrl1")).put("commends", commends)
    },

    // {id}: the feedback no longer shows.
    "$S/user/feedback/delFeedback" to {
        require(member.feedback.removeIf { it.getInt("id") == int("id") }) { "反馈不存在" }
        null
    },

    // The number of feedback whose reply the member has not read.
    "$S/user/feedback/unreadNum" to { member.feedback.count { it.getInt("isRead") == 0 } },

    // OrderBean list {category, orderNo}: the member's bets a feedback can be about, those whose number holds orderNo.
    "$S/user/feedback/queryMemberBetList" to {
        JSONArray((member.bets + member.sportBets).filter { it.optString("orderNo").contains(str("orderNo")) }
            .map { JSONObject().put("orderNo", it.optString("orderNo")).put("title", it.optString("title", "体育投注"))
                .put("amount", it.optString("amount", it.optString("stake"))).put("createTime", it.optString("createTime")) })
    },

    // MyFeedbackTypeBean list: the feedback categories; type 3 or below may link an order.
    "$S/user/feedback/querySiteDepositRewardConfigList" to {
        JSONArray().put(JSONObject().put("id", 1).put("name", "存款问题").put("icon", "").put("type", 1))
            .put(JSONObject().put("id", 2).put("name", "取款问题").put("icon", "").put("type", 2))
            .put(JSONObject().put("id", 5).put("name", "产品建议").put("icon", "").put("type", 5))
    },

    // UploadImageResponse: where an uploaded image (multipart, its size in "bytes") can be read.
    "$S/user/upload/uploadImage" to {
        require(int("bytes") > 0) { "请选择图片" }
        JSONObject().put("url", "$server/static/upload/${System.nanoTime()}.png")
    },
)

/** Customer service's answer to a new feedback. */
private const val FEEDBACK_REPLY = "您好，您的反馈已收到，我们会尽快核实处理。"
