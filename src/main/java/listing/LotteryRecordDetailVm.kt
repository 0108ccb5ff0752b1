/*
 * Loads one page of lottery record details for a fixed activity, play and gift type, and keeps the
 * totals from the latest successful response as Compose state. loadPage packs the ids and paging
 * values into named pairs and turns them into a JSON body, encrypting it when enabled. It then
 * resolves the endpoint path and runs the request on the IO dispatcher. The nested factory lets a
 * ViewModelProvider build the model with those three constructor ids.
 */
package listing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.request.LotteryRecordDetailRequest
import app.api.request.ApiUtils
import app.codec.RequestCodec
import app.common.AppLogger
import app.compose.BasePagingVm
import app.config.ApiConfig
import json.JsonObjectMarker
import app.url.ServerUrl as BaseUrl
import com.dravitro.api.LotteryRecordDetailItemBean
import com.dravitro.api.siteUrl as apiHost
import com.dravitro.api.site
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LotteryRecordDetailVm(
    private val activityId: Int,
    private val playId: Int,
    private val giftType: Int,
) : BasePagingVm<LotteryRecordDetailItemBean>() {
    /**
     * Starts at 0 and is replaced after each successful page response; the UI reads it as snapshot
     * state.
     */
    var totalCount by mutableStateOf<Int>(0)
    var totalAmount by mutableStateOf<Float?>(0f)

    /**
     * The totals are overwritten by whichever page loaded last, so they hold that response's
     * figures rather than a sum over pages.
     */
    override suspend fun loadPage(pageNum: Int, pageSize: Int): List<LotteryRecordDetailItemBean> {
        // getOrThrow rethrows any failure of the request
        // below. The paging base then sees the exception and the totals keep their previous
        // values.
        val resp = runCatching {
            val params = arrayOf(
                "activityId" to activityId,
                "playId" to playId,
                "giftType" to giftType,
                "pageNum" to pageNum,
                "pageSize" to pageSize,
            )
            var body: Any = params
            val method = ApiConfig.defaultMethod
            val encrypt = ApiUtils.encryptBody
            // At this point body still holds the pair array, so the else branch applies and the
            // JSON is built from params.
            val json = when (body) {
                is JSONObject -> body.toString()
                is String -> body
                is JsonObjectMarker -> ""
                else -> ApiUtils.buildJsonObject(params).toString()
            }
            AppLogger.tag("test")
            AppLogger.d("api=/act/api/v1/lottery/records  jsString=$json domain=${site.domain}")
            // The last argument tells the path resolver whether the configured default method
            // equals ApiConfig.getMethod.
            val url = RequestCodec.resolvePath("/act/api/v1/lottery/records", encrypt, method == ApiConfig.getMethod)
            val baseUrl = BaseUrl.of(apiHost())
            // A non-empty JSON body replaces the raw parameters, encrypted when enabled
            if (json.isNotEmpty()) {
                body = if (encrypt) RequestCodec.encrypt(json) else json
            }
            withContext(Dispatchers.IO, LotteryRecordDetailRequest(baseUrl, method, url, body))
        }.getOrThrow()
        totalCount = resp.count
        totalAmount = resp.amount
        // A null list from the server yields an empty page instead of an error.
        return resp.list ?: ArrayList()
    }

    class LotteryRecordDetailVmFactory(
        private val activityId: Int,
        private val playId: Int,
        private val giftType: Int,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LotteryRecordDetailVm(activityId, playId, giftType) as T
        }
    }
}
