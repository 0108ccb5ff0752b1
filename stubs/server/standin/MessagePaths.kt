// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// customer service, letters and feedback (com/dravitro/api/ConfigApi.kt, app/api/request/LetterApi.kt,
// app/api/request/FeedbackApi.kt; beans in com/dravitro/bean).
package standin

import org.json.JSONObject

val messagePaths: Map<String, Handler> = mapOf(
    // OnlineServiceResponse: the online customer-service line the app opens in the browser.
    "$S/configuration/onlinecustomservice" to {
        JSONObject().put("lineCode", "cs1").put("lineName", "在线客服").put("url", "$server/service/chat").put("lineType", 1)
    },
)
