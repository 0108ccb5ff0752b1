package app.network

import app.api.request.ApiRequestHolder
import app.common.RetryDomainTags
import app.common.commonKtorConvert
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import app.api.request.readData
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.json.JSONObject

/**
 * The headers of one API call (from `buildHeaders()`), and the clients and retry tag the calls
 * share. The spellings app.client, client, network, app.network2, app.venue and app.sport.api
 * ApiClient are aliases of this class.
 */
class ApiClient(val headers: Headers) : Iterable<Pair<String, String>> by headers {

    /** POSTs [body] with these headers through [client]; the envelope's data read as [T]. */
    suspend inline fun <reified T> post(client: HttpClient, url: String, body: Any): T = doPostJson(this, client, url, body)

    object Builder {
        fun create(headers: Map<String, String>) = ApiClient(headers.toHeaders())
        fun build(headers: Map<String, String>) = create(headers)
    }

    companion object {
        /** `ApiClient.ApiClientBuilder.create(headers)` (a property, so the aliases reach it too). */
        val ApiClientBuilder get() = Builder

        /** The API client (main domain) and the one for the report domain. */
        val primary: HttpClient get() = RetryDomainTags.primaryPlugin
        val client: HttpClient get() = primary
        val secondary: HttpClient get() = RetryDomainTags.secondaryPlugin
        val secondaryClient: HttpClient get() = secondary
        val retryStateKey get() = RetryDomainTags.retryStateKey
        val requestTagKey get() = retryStateKey

        fun create(headers: Map<String, String>) = ApiClientBuilder.create(headers)
        fun build(headers: Map<String, String>) = create(headers)

        /** POSTs a JSON (or encrypted) body tagged for retry; the envelope's data as text. */
        suspend fun postForData(headers: Iterable<Pair<String, String>>, client: HttpClient, url: String, body: Any): String {
            val response = client.post(url) {
                if (body !is OutgoingContent) contentType(ContentType.Application.Json)
                setBody(body)
                headers.forEach { (key, value) -> header(key, value) }
                attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
            }
            return response.commonKtorConvert()
        }

        /** The envelope's data as a JSON object ({} when it is empty). */
        suspend fun post(headers: Iterable<Pair<String, String>>, client: HttpClient, url: String, body: Any): JSONObject =
            postForData(headers, client, url, body).let { if (it.isBlank() || it == "null") JSONObject() else JSONObject(it) }

        /** The envelope's data read as [T] (Unit ignores it). */
        @OptIn(ExperimentalStdlibApi::class)
        suspend inline fun <reified T> doPostJson(headers: Iterable<Pair<String, String>>, client: HttpClient, url: String, body: Any): T {
            val data = postForData(headers, client, url, body)
            return readData(data, typeOf<T>().javaType)
        }
    }
}
