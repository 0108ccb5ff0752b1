/*
 * Sends one request and returns the parsed InvitePrizeInfo without changing any of its fields.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.InvitePrizeInfo
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the body as JSON with headers taken from apiClient, then parses the reply as InvitePrizeInfo.
 */
suspend fun postInvitePrizeInfo(
    apiClient: ApiClient,
    client: HttpClient,
    url: String,
    body: Any
): InvitePrizeInfo {
    // Headers are read from apiClient before the IO switch and copied name by name into the
    // request.
    val headers = apiClient.toMap()

    val response = withContext(Dispatchers.IO) {
        client.post(url) {
            contentType(ContentType.Application.Json)
            setBody(body)
            headers {
                for ((name, value) in headers) {
                    append(name, value)
                }
            }
            // Stores an ApiRequestHolder built from the same url as a request attribute under the
            // retry state key.
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
        }
    }

    val respText = ResponseText(response)
    // If fromJson yields null, a new instance is made by reflection, which needs a no-argument
    // constructor.
    val tmp = moshi.adapter(InvitePrizeInfo::class.java).fromJson(respText)
        ?: InvitePrizeInfo::class.java.getDeclaredConstructor().newInstance()
    return tmp
}
