package data

import app.sport.api.VenueResource
import com.dravitro.api.moshi
import com.dravitro.business.sport.api.cr.MoreBettingResponse
import com.dravitro.business.sport.api.cr.MoreDelayParam
import com.dravitro.business.sport.api.cr.MoreDelayResponse
import com.dravitro.business.sport.api.cr.MorebettingParam
import com.squareup.moshi.Types
import org.json.JSONObject

/** morebetting: places these single bets; the answer per bet and the venue balance after. */
suspend fun MorebettingParam.sendMoreBetting(): Result<MoreBettingResponse> = runCatching {
    moshi.adapter(MoreBettingResponse::class.java).fromJson(VenueResource.call("morebetting", VenueResource.fields(this)))
        ?: throw Exception("返回数据异常")
}

/** moredelay: the state of bets waiting for their confirmation ("bettingData"). */
suspend fun MoreDelayParam.requestMoreDelay(): Result<List<MoreDelayResponse>> = runCatching {
    val array = JSONObject(VenueResource.call("moredelay", VenueResource.fields(this))).getJSONArray("bettingData").toString()
    moshi.adapter<List<MoreDelayResponse>>(Types.newParameterizedType(List::class.java, MoreDelayResponse::class.java)).fromJson(array).orEmpty()
}
