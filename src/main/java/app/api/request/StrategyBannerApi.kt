package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.buildHeaders
import com.squareup.moshi.JsonClass
import crypto.CryptoUtils
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject

/** A betting-strategy banner of the sportsbook home: its picture and where a tap leads. */
@JsonClass(generateAdapter = false)
data class StrategyBanner(val id: String = "", val title: String = "", val imgUrl: String = "", val linkUrl: String = "")

/** G:bets/strategies/queryBanner. */
object StrategyBannerApi {
    suspend fun queryBanner(zoneId: String): Result<List<StrategyBanner>> = runCatching {
        val path = "/game/api/v1/bets/strategies/queryBanner"
        val body = JSONObject().put("venue", zoneId).toString()
        val encrypt = ApiUtils.isReleaseBuild
        val sent = if (encrypt) CryptoUtils.encrypt(body) else body
        ApiClient.doPostJson<Array<StrategyBanner>>(buildHeaders().toHeaders(), RetryDomainTags.primaryPlugin, CryptoUtils.buildUrl(path, encrypt, false), sent).toList()
    }
}
