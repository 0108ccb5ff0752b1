/*
 * Sends the request through ScrollRequest with headers built from param, reads the body text,
 * takes its "scrollData" array and turns it back into JSON text for a Moshi adapter of
 * List<GetScrollResponse>.
 */
package app.sport.api

import app.api.request.BodyReader
import com.dravitro.api.moshi
import com.dravitro.business.sport.api.cr.GetScrollResponse
import org.json.JSONArray
import org.json.JSONObject
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 在 IO 调度器上发起请求，并用 Moshi 解析响应中的 "scrollData"。
 */
class ScrollCall(
    private val param: al.r_2,
    private val request: ff.b_2,
    private val requestUrl: String,
    private val body: String,
)  {

    suspend operator fun invoke():List<GetScrollResponse>{
        val headers = vg.f0_2.y(param)
        val response = ek.g_2.f(lk.b_2.c) {
            ScrollRequest(request, requestUrl, body, headers, requestUrl).invoke()
        }
        val responseStr: String = BodyReader(response)
        // getJSONArray throws when the text is not a JSON object or has no "scrollData" array;
        // unlike the collection call, there is no fallback.
        val res: JSONArray =JSONObject(responseStr).getJSONArray("scrollData")
        val cr = moshi.c<List<GetScrollResponse>>(
            Types.d(
                List::class.java,
                GetScrollResponse::class.java
            ), Util.a, null)
           // If the adapter returns null, an empty list is returned instead.
           return   cr.a(res.toString()) ?: ArrayList()
    }
}
