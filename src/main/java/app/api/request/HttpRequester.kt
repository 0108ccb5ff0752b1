package app.api.request

import app.common.RetryDomainTags
import app.network.ApiClient
import http.RequestMethod
import io.ktor.client.request.get
import io.ktor.client.request.header
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.json.JSONObject

/** Whether calls use the encrypted protocol, and the pairs-to-JSON helper (WalletApi). */
object HttpConfig {
    val encrypt: Boolean get() = ApiUtils.isReleaseBuild
    fun pairsToJson(pairs: Array<Pair<String, Any>>): JSONObject = ApiUtils.buildJsonObject(pairs)
}

/** Sends a prepared call (signed URL, encoded body) and reads the envelope's data as [T]. */
object HttpRequester {
    suspend inline fun <reified T> execute(headers: Iterable<Pair<String, String>>, method: RequestMethod, url: String, body: Any): T =
        if (method == RequestMethod.GET) executeQuery(method, url, headers, true)
        else ApiClient.doPostJson(headers, RetryDomainTags.primaryPlugin, url, body)

    /** A call without a body: GET (tagged for retry when [signed]), or POST of nothing. */
    @OptIn(ExperimentalStdlibApi::class)
    suspend inline fun <reified T> executeQuery(method: RequestMethod, url: String, headers: Iterable<Pair<String, String>>, signed: Boolean): T {
        if (method == RequestMethod.POST) return ApiClient.doPostJson(headers, RetryDomainTags.primaryPlugin, url, "")
        val response = RetryDomainTags.primaryPlugin.get(url) {
            headers.forEach { (key, value) -> header(key, value) }
            if (signed) attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
        }
        return readData(response.converter(), typeOf<T>().javaType)
    }
}
