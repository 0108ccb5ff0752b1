/*
 * Loads an activity for LotteryViewModel and reports progress through uiState: Loading first, then
 * Success or Failure. It fetches the activity info for activityId, then requests draw info for
 * each returned play in turn and stores it on that play. Requests are built the same way as in
 * draw, with the pair array converted by ApiParams.toJson and encoded when ApiParams.isEncode is
 * set. The per-play requests run one after another, so one failing request makes the whole load a
 * Failure.
 */
package app.lottery

import app.api.request.ApiParams
import app.api.request.LotteryDrawInfoRequest
import app.api.request.LotteryInfoLoader
import app.body.EmptyBody
import app.api.request.ApiUtils
import app.service.ApiServices
import app.url.ServerUrl
import app.util2.PagingResult
import com.dravitro.api.site
import com.dravitro.api.siteUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * activityId is the view model's own property, not a parameter.
 */
internal suspend fun LotteryViewModel.loadData() {
    uiState.value = PagingResult.Loading

    runCatching {
        val pairs = arrayOf<Pair<String, Any>>(
            "activityId" to activityId
        )
        val params: Any = pairs
        val httpClient = ApiServices.current
        val isEncode = ApiParams.isEncode
        val jsString = when (params) {
            is JSONObject -> params.toString()
            is String -> params
            is EmptyBody -> ""
            else -> ApiParams.toJson(pairs).toString()
        }
        Timber.tag("test")
        Timber.d("api=/act/api/v1/lottery/info  jsString=$jsString domain=${site.domain}")
        val endPoint = ApiUtils.getPathUrl(
            "/act/api/v1/lottery/info",
            isEncode,
            httpClient == ApiServices.alternate
        )
        val baseUrl = ServerUrl.parse(siteUrl())
        val body: Any = if (jsString.isNotEmpty()) {
            if (isEncode) ApiUtils.encode(jsString) else jsString
        } else {
            pairs
        }

        // LotteryInfoLoader runs as the withContext block on Dispatchers.IO.
        val data = withContext(
            Dispatchers.IO,
            LotteryInfoLoader(
                httpClient = httpClient,
                baseUrl = baseUrl,
                endPoint = endPoint,
                body = body,
            )
        )

        // A null or empty plays list skips this loop, and the data still succeeds, with no
        // drawInfo set.
        data.plays?.forEach { item ->
            val drawPairs = arrayOf<Pair<String, Any>>(
                "activityId" to activityId,
                "playId" to item.id
            )
            val drawParams: Any = drawPairs
            val drawClient = ApiServices.current
            val drawEncode = ApiParams.isEncode
            val drawJsString = when (drawParams) {
                is JSONObject -> drawParams.toString()
                is String -> drawParams
                is EmptyBody -> ""
                else -> ApiParams.toJson(drawPairs).toString()
            }
            Timber.tag("test")
            Timber.d("api=/act/api/v1/lottery/drawInfo  jsString=$drawJsString domain=${site.domain}")
            val drawEndPoint = ApiUtils.getPathUrl(
                "/act/api/v1/lottery/drawInfo",
                drawEncode,
                drawClient == ApiServices.alternate
            )
            val drawBaseUrl = ServerUrl.parse(siteUrl())
            val drawBody: Any = if (drawJsString.isNotEmpty()) {
                if (drawEncode) ApiUtils.encode(drawJsString) else drawJsString
            } else {
                drawPairs
            }

            // drawInfo is written onto the play object itself, which draw later reads as
            // playBean.drawInfo.
            item.drawInfo = withContext(
                Dispatchers.IO,
                LotteryDrawInfoRequest(
                    httpClient = drawClient,
                    baseUrl = drawBaseUrl,
                    endPoint = drawEndPoint,
                    body = drawBody,
                )
            )
        }

        // data is the lambda's result, passed as it to onSuccess.
        data
    }.onSuccess {
        uiState.value = PagingResult.Success(it)
    }.onFailure {
        // Any exception, from the info call or from any play's drawInfo call, replaces the whole
        // state with Failure.
        uiState.value = PagingResult.Failure(it)
    }
}
