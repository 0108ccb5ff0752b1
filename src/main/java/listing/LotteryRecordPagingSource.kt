/*
 * Loads one page of lottery records for an activity, play and gift type, and keeps the record
 * total and amount that come back with each page. loadPage takes a page number and size, builds
 * the request parameters, turns them into JSON, encrypts the body when encryption is on, and runs
 * the request on the IO dispatcher. Factory lets a ViewModel provider build an instance for a
 * given set of ids.
 */
package listing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.request.LotteryRecordsTotalRequest
import app.api.request.ApiUtils
import app.compose.BasePagingVm
import app.config.ApiConfig
import com.dravitro.api.LotteryRecordTotalItemBean
import com.dravitro.api.siteUrl as baseUrl
import com.dravitro.api.site as serverInfo
import crypto.CryptoUtils
import json.JsonObjectMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

class LotteryRecordPagingSource(val activityId: Int, val playId: Int, val giftType: Int) :
    BasePagingVm<LotteryRecordTotalItemBean>() {

    /**
     * Record count from the latest successful page, starting at 0; Compose readers recompose when
     * it changes.
     */
    val total: MutableState<Int> = mutableStateOf(0)
    /**
     * Amount from the latest successful response, starting at 0f.
     */
    val totalAmount: MutableState<Float> = mutableStateOf(0f)

    /** The number of prizes, under the name the summary reads. */
    val totalCount: MutableState<Int> get() = total

    override suspend fun loadPage(
        page: Int,
        pageSize: Int
    ): List<LotteryRecordTotalItemBean> {
        // Any failure of the request is rethrown by
        // getOrThrow, and then total and totalAmount keep their previous values.
        val res = runCatching {
            val params = arrayOf<Pair<String, Any?>>(
                "activityId" to activityId,
                "playId" to playId,
                "giftType" to giftType,
                "pageNum" to page,
                "pageSize" to pageSize
            )
            var body: Any = params
            val route = ApiConfig.currentRoute
            val encrypt = ApiUtils.encryptEnabled
            // body starts as the params array, so the else branch runs and ApiUtils.toJson turns
            // the pairs into JSON text.
            val jsString = when (body) {
                is JSONObject -> body.toString()
                is String -> body
                is JsonObjectMarker -> ""
                else -> ApiUtils.toJson(params).toString()
            }
            Timber.tag("test")
            Timber.d("api=/act/api/v1/lottery/recordsTotal  jsString=" + jsString + " domain=" + serverInfo.domain)
            // The path depends on both the encryption flag and whether the current route is the
            // primary one.
            val path = CryptoUtils.buildPath(
                "/act/api/v1/lottery/recordsTotal",
                encrypt,
                route == ApiConfig.primaryRoute
            )
            val httpUrl = baseUrl()
            // A non-empty body is sent encrypted when encryption is enabled
            if (jsString.isNotEmpty()) {
                body = if (encrypt) CryptoUtils.encrypt(jsString) else jsString
            }
            withContext(
                Dispatchers.IO,
                LotteryRecordsTotalRequest(httpUrl, route, path, body)
            )
        }.getOrThrow()
        total.value = res.total
        totalAmount.value = res.amount
        // A null list from the server becomes an empty page rather than an error.
        return res.list ?: ArrayList<LotteryRecordTotalItemBean>()
    }

    class Factory(
        private val activityId: Int,
        private val playId: Int,
        private val giftType: Int
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds the paging model from the captured ids whatever modelClass asks for, using an
            // unchecked cast to T.
            return LotteryRecordPagingSource(activityId, playId, giftType) as T
        }
    }

}
