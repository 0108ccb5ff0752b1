/*
 * Fetches strategy banners for one venue by posting a JSON object whose venue field is zoneId,
 * encrypted with CryptoUtils when ApiUtils.isReleaseBuild is set. It sends the request through
 * ApiClient.doPostJson under RetryDomainTags.primaryPlugin and returns the decoded array as a list
 * inside a Result.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.buildHeaders
import crypto.CryptoUtils
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject

/** G:bets/strategies/queryBanner. */
object StrategyBannerApi {
    suspend fun queryBanner(zoneId: String): Result<List<StrategyBannerBean>> = runCatching {
        val path = "/game/api/v1/bets/strategies/queryBanner"
        val body = JSONObject().put("venue", zoneId).toString()
        val encrypt = ApiUtils.isReleaseBuild
        val sent = if (encrypt) CryptoUtils.encrypt(body) else body
        ApiClient.doPostJson<Array<StrategyBannerBean>>(buildHeaders().toHeaders(), RetryDomainTags.primaryPlugin, CryptoUtils.buildUrl(path, encrypt, false), sent).toList()
    }
}
