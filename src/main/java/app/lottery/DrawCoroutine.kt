/*
 * Runs one lottery draw for LotteryViewModel. It raises dialogVisible, builds a request for
 * activityId and playId with a draw count of 1, and runs LotteryDrawCall on the IO dispatcher. A
 * returned item lowers the play's remaining count and is published through drawResult. runCatching
 * catches any exception and turns it into an error toast. dialogVisible goes back to false after
 * either outcome is handled.
 */
package app.lottery

import app.api.request.ApiParams
import app.api.request.LotteryDrawCall
import app.body.EmptyBody
import app.api.request.ApiUtils
import app.ui.showErrorToast
import app.ui.showToast
import app.service.ApiServices
import app.url.ServerUrl
import com.dravitro.api.LotteryDrawResponseItem
import com.dravitro.api.PlayBean
import com.dravitro.api.site
import com.dravitro.api.siteUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

internal suspend fun LotteryViewModel.draw(
    activityId: Int,
    playId: Int,
    playBean: PlayBean,
    onSuccess: (LotteryDrawResponseItem) -> Unit
) {
    dialogVisible.value = true

    val result = runCatching {
        val item = arrayOf<Pair<String, Any>>(
            "activityId" to activityId,
            "playId" to playId,
            "drawNum" to 1
        )
        val params: Any = item
        val httpClient = ApiServices.current
        val isEncode = ApiParams.isEncode
        // params holds the pair array, so jsString comes from ApiParams.toJson(item).
        val jsString = when (params) {
            is JSONObject -> params.toString()
            is String -> params
            is EmptyBody -> ""
            else -> ApiParams.toJson(item).toString()
        }
        Timber.tag("test")
        Timber.d("api=/act/api/v1/lottery/draw  jsString=$jsString domain=${site.domain}")
        // The path is resolved from the encode flag and from whether the current client is
        // ApiServices.alternate.
        val endPoint = ApiUtils.getPathUrl(
            "/act/api/v1/lottery/draw",
            isEncode,
            httpClient == ApiServices.alternate
        )
        val baseUrl = ServerUrl.parse(siteUrl())
        // a non-empty JSON string is sent as body, encoded when required
        val body: Any = if (jsString.isNotEmpty()) {
            if (isEncode) ApiUtils.encode(jsString) else jsString
        } else {
            item
        }

        // LotteryDrawCall is passed as the block, so it runs on Dispatchers.IO and its result
        // becomes the runCatching value.
        withContext(
            Dispatchers.IO,
            LotteryDrawCall(
                httpClient = httpClient,
                baseUrl = baseUrl,
                endPoint = endPoint,
                body = body,
            )
        )
    }

    result.onSuccess {
        // No items means nothing was drawn. Only status codes 60015 and 6206 show a message; other
        // codes pass silently.
        if (it.items.isEmpty()) {
            when (it.status.code) {
                60015 -> showToast("等级不符合要求")
                6206 -> showToast("抽奖条件未达到")
            }
        } else {
            // The remaining count is lowered locally, so 3 becomes 2 without reloading draw info.
            playBean.drawInfo.run {
                countState.value = count() - 1
            }

            // For playType 2, onSuccess gets the first item, then a 2000 ms pause runs before
            // drawResult is set. Other types skip the callback and set drawResult at once. Only
            // the first item is used.
            if (playBean.playType == 2) {
                onSuccess(it.items.first())

                delay(2000)
            }

            drawResult.value = it.items.first()
        }
    }

    result.onFailure {
        showErrorToast(it)
    }

    dialogVisible.value = false
}
