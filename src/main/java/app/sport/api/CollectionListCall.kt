/*
 * Builds headers from param, sends the request through CollectionListRequest, reads the response
 * body as text and passes its "GameListData" array to GameParser.parseGames.
 */
package app.sport.api

import app.api.request.BodyReader
import org.json.JSONArray
import org.json.JSONObject

/**
 * 在 IO 调度器上发起请求，读取响应文本并解析其中的 "GameListData"。
 */
class CollectionListCall(
    private val param: al.r_2,
    private val request: ff.b_2,
    private val requestUrl: String,
    private val body: String,
)  {

    suspend operator fun invoke(): List<Game> {
        val headers = vg.f0_2.y(param)
        val response = ek.g_2.f(lk.b_2.c) {
            // requestUrl is passed twice: once as the target URL and once for the retry-state
            // holder that CollectionListRequest attaches.
            CollectionListRequest(request, requestUrl, body, headers, requestUrl).invoke()
        }
        val responseText: String = BodyReader(response)

        // 解析失败时使用空数组；缺少该字段时为 null
        val arr: JSONArray? =
            try {
                JSONObject(responseText).optJSONArray("GameListData")
            } catch (e: Exception) {
                JSONArray()
            }
        return GameParser.parseGames(arr)
    }
}
