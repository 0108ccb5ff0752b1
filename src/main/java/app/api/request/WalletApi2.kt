package app.api.request

import app.common.RetryDomainTags
import app.network.ApiClient
import com.dravitro.api.buildHeaders
import crypto.CryptoUtils
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject

/** Wallet calls (the finance API); only the members the sportsbook calls so far. */
object WalletApi2 {
    /** The member's money inside one venue (F:transfer/getVenueBalance). */
    suspend fun getVenueBalance(venueEnName: String): Result<Double> = runCatching {
        val body = JSONObject().put("venueEnName", venueEnName).toString()
        val encrypt = ApiUtils.isReleaseBuild
        val url = CryptoUtils.buildUrl("/fd/api/v1/transfer/getVenueBalance", encrypt, false)
        val data = ApiClient.postForData(buildHeaders().toHeaders(), RetryDomainTags.primaryPlugin, url, if (encrypt) CryptoUtils.encrypt(body) else body)
        data.trim('"').toDouble()
    }
}
