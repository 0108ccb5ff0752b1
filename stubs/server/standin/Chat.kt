// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the match chat over a WebSocket (frames of app/chat/*Comment.kt, answers read by app/chat/ReceiveMessageCoroutine.kt).
package standin

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * Rooms of members (their messages in Store.chatHistory). A frame is {"msgId", "msgData"}; an answer is {"msgId", "roomId",
 * "msgData": {status_code, message, data}}. Login 10001 (msgData {token, body}), JoinRoom 10002
 * ({rid}; answers the room's latest messages), NormalMsg 10003 ({msg}; sent to everyone in the room),
 * leave 10012.
 */
/** The room's latest messages a join answers; older ones come page by page from chat/history (SportPaths.kt). */
const val HISTORY_PAGE = 20

/**
 * Serves the match chat over a WebSocket: each open socket gets a Session holding its logged-in
 * member and room, dropped again on close or failure. Every incoming frame is recorded, then
 * handled by its msgId while holding the store's lock and then this object's lock. A join (10002)
 * answers with the room's last HISTORY_PAGE messages. Text messages (10003) and shared bet slips
 * (10010) are added to the store's history for that room and sent to every session in the room,
 * the sender included.
 */
class Chat(private val standIn: () -> Pair<Store, (Received) -> Unit>) {
    private class Session(var member: Member? = null, var room: String = "")

    private val sessions = mutableMapOf<WebSocket, Session>()
    private var nextId = 1

    private fun answer(ws: WebSocket, msgId: Int, room: String, code: Int, message: String, data: Any?) {
        ws.send(JSONObject().put("msgId", msgId).put("roomId", room).put("msgData", JSONObject(envelope(code, message, data))).toString())
    }

    val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(this@Chat) { sessions[webSocket] = Session() }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val (store, record) = standIn()
            record(Received("WS", CHAT, false, emptyMap(), text))
            println("stand-in: WS $CHAT ${text.take(200)}")
            synchronized(store) { synchronized(this@Chat) { frame(webSocket, store, JSONObject(text)) } }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(this@Chat) { sessions.remove(webSocket) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(this@Chat) { sessions.remove(webSocket) }
        }
    }

    private fun frame(ws: WebSocket, store: Store, frame: JSONObject) {
        val session = sessions.getOrPut(ws) { Session() }
        val msgId = frame.optInt("msgId")
        val data = frame.optJSONObject("msgData") ?: JSONObject()
        when (msgId) {
            10001 -> {
                val member = store.memberOf(data.optString("token")) ?: store.memberOf(data.optString("body"))
                    ?: return answer(ws, msgId, "", Codes.SESSION_INVALID, "登录已失效，请重新登录", null)
                session.member = member
                answer(ws, msgId, "", Codes.OK, "", JSONObject()
                    .put("speechStatus", if (member.chatMuted) 1 else 0).put("speechStaff", false).put("upImage", true).put("roleLevel", 0)
                    .put("isAdmin", false).put("isAnchor", false).put("isVip", member.info().optInt("vipLevel") > 0)
                    .put("canChat", true).put("canSendImage", true).put("noticeContent", ""))
            }
            10002 -> {
                session.room = data.optString("rid")
                answer(ws, msgId, session.room, Codes.OK, "", JSONObject().put("history", JSONArray(store.chatHistory[session.room].orEmpty().takeLast(HISTORY_PAGE))))
            }
            10003 -> {
                val member = session.member ?: return answer(ws, msgId, session.room, Codes.SESSION_INVALID, "请先登录", null)
                if (member.chatMuted) return answer(ws, msgId, session.room, Codes.BAD_INPUT, "您已被禁言", null)
                val item = JSONObject().put("id", nextId++).put("senderId", member.userId).put("senderName", member.account)
                    .put("nickname", member.info().optString("nickname", member.account)).put("avatar", member.info().optString("avatar"))
                    .put("senderType", 1).put("type", 1).put("content", data.optString("msg")).put("msg", data.optString("msg"))
                    .put("time", System.currentTimeMillis())
                store.chatHistory.getOrPut(session.room) { mutableListOf() } += item
                for ((other, s) in sessions) if (s.room == session.room) answer(other, msgId, session.room, Codes.OK, "", item)
            }
            10010 -> {
                // Share a bet slip ({msg: the bet's orderNo}): the member's bet as a card for everyone in the room.
                val member = session.member ?: return answer(ws, msgId, session.room, Codes.SESSION_INVALID, "请先登录", null)
                val bet = member.sportBets.firstOrNull { it.optString("orderNo") == data.optString("msg") }
                    ?: return answer(ws, msgId, session.room, Codes.NOT_FOUND, "注单不存在", null)
                val item = JSONObject().put("id", "${nextId++}").put("senderId", "${member.userId}").put("senderName", member.account)
                    .put("nickname", member.info().optString("nickname", member.account)).put("avatar", member.info().optString("avatar"))
                    .put("senderType", 1).put("type", 1).put("content", "").put("time", System.currentTimeMillis())
                    .put("shareOrder", shareOrder(bet))
                store.chatHistory.getOrPut(session.room) { mutableListOf() } += item
                for ((other, s) in sessions) if (s.room == session.room) answer(other, msgId, session.room, Codes.OK, "", item)
            }
            10012 -> session.room = ""
        }
    }

    /** A placed bet as the room's bet-slip card shows it (chat/ui/OrderMessageComposables.kt, ShareOrder). */
    private fun shareOrder(bet: JSONObject): JSONObject {
        val legs = bet.optJSONArray("legs")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } } ?: listOf(bet)
        val settled = bet.optBoolean("settled")
        return JSONObject().put("orderNo", bet.optString("orderNo")).put("title", if (legs.size > 1) "串关" else "单关")
            .put("amount", bet.optString("stake")).put("settleStatus", if (settled) bet.optString("result") else "0")
            .put("settleAmount", bet.optString("win")).put("settleTime", bet.optString("createTime")).put("cashoutStatus", 0)
            .put("items", JSONArray(legs.map { leg ->
                JSONObject().put("matchId", leg.optString("gameId", leg.optString("gid"))).put("sportType", "FT").put("playType", leg.optString("wtype"))
                    .put("matchDate", leg.optString("matchTime", bet.optString("createTime")).take(10)).put("matchTime", leg.optString("matchTime", bet.optString("createTime")).drop(11).take(5))
                    .put("leagueName", leg.optString("league")).put("homeTeam", leg.optString("teamH")).put("awayTeam", leg.optString("teamC"))
                    .put("marketName", leg.optString("play")).put("optionName", leg.optString("option")).put("odds", leg.optString("odds", leg.optString("ioratio")))
            }))
    }

    /** The room's admin mutes or unmutes [account] (frame 10004 with the new speechStatus and its notice). */
    fun mute(store: Store, account: String, muted: Boolean, notice: String) {
        synchronized(store) { store.members[account]?.chatMuted = muted }
        synchronized(this) {
            for ((ws, s) in sessions) if (s.member?.account == account) {
                answer(ws, 10004, s.room, Codes.OK, "", JSONObject().put("speechStatus", if (muted) 1 else 0).put("msg", notice))
            }
        }
    }
}
