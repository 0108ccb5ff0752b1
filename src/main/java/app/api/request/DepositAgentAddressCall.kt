/*
 * Posts the body as JSON to the given path on the IO dispatcher with the ApiClient's headers, then
 * reads the "url" field from the text that CommonKtorConverter produces from the response.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 提取 agent 地址 call
 */
class DepositAgentAddressCall(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun call(): String {
        val lrequestHeaders = apiClient.toMap()
        val lresponse = withContext(Dispatchers.IO) {
            client.request {
                url(path)
                contentType(ContentType.Application.Json)
                setBody(body)
                headers { lrequestHeaders.forEach { (k, v) -> append(k, v) } }
                // Stores an ApiRequestHolder for this path under RetryDomainTags.retryStateKey in
                // the request attributes, where client plugins can read it.
                attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(path))
                method = HttpMethod.Post
            }
        }
        val converter = CommonKtorConverter.converter.invoke(lresponse)
        val jsonObject = JSONObject(converter)
        // getString throws JSONException when the response has no "url" key, so a missing field
        // fails the call rather than returning null.
        return jsonObject.getString("url")
    }
}
