/*
 * Fetches sponsor content by id with a POST request and wraps the outcome in a Result. The id
 * becomes a one-pair array, which is turned into a JSON string and encrypted in release builds.
 * That string is sent to a URL built by CryptoUtils, with headers from buildHeaders and the
 * primary retry client.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.SponsorContent
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import crypto.CryptoUtils
import java.io.Serializable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject
import timber.log.Timber

object SponsorContentApi {
    /**
     * Any Throwable except coroutine cancellation comes back as Result.failure instead of
     * propagating; cancellation is rethrown.
     */
    suspend fun fetchSponsorContent(id: String): Result<SponsorContent> = try {
        val symbols: Array<Pair<String, String>> = arrayOf("id" to id)
        var body: Serializable = symbols
        val httpClient = RetryDomainTags.primaryPlugin
        val useEnc: Boolean = ApiUtils.isReleaseBuild

        val params: Any = symbols
        // The array matches none of the first three branches, so the string comes from
        // ApiUtils.buildJsonObject.
        val jsString = when (params) {
            is JSONObject -> params.toString()
            is String -> params
            is json.JsonObjectMarker -> ""
            else -> ApiUtils.buildJsonObject(symbols).toString()
        }

        Timber.tag("test").d("api=/site/api/v1/advertising/sponsorContent  jsString=${jsString} domain=${site.domain}")

        // The third argument tells CryptoUtils whether the chosen client is the secondary one.
        val url = CryptoUtils.buildUrl(
            "/site/api/v1/advertising/sponsorContent",
            useEnc,
            httpClient == RetryDomainTags.secondaryPlugin
        )

        val headers = buildHeaders().toHeaders()

        // 参数串非空时改用 JSON 串（按需加密）作为请求体
        if (jsString.length > 0) {
            body = if (useEnc) CryptoUtils.encrypt(jsString) else jsString
        }

        // The POST runs on the IO dispatcher and its parsed SponsorContent is returned. body is
        // still the array only when the JSON string is empty.
        val response: SponsorContent = withContext(Dispatchers.IO) {
            app.network.ApiClient.doPostJson<SponsorContent>(headers, httpClient, url, body)
        }
        Result.success(response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
