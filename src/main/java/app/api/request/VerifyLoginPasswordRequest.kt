/*
 * Builds and executes one JSON POST with Ktor: headers, body and an ApiRequestHolder keyed by
 * RetryDomainTags.retryStateKey go onto an HttpRequestBuilder, and HttpStatement runs it against
 * mClient. The request URL is mApiName, while mUrl only feeds the holder attribute.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo
import java.io.Serializable

class VerifyLoginPasswordRequest (
    private val mClient: HttpClient,
    private val mApiName: String,
    private val mBody: Serializable,
    private val mHeaders: Map<String, String>,
    private val mUrl: String
) {

    @OptIn(InternalAPI::class)
    suspend operator fun invoke(): HttpResponse {
        val builder = HttpRequestBuilder().apply {
            url(mApiName)
            contentType(ContentType.Application.Json)

            // Already encoded OutgoingContent is sent unchanged and needs no type info; other
            // bodies are marked as Any so the client's transformation step handles them.
            if (mBody is OutgoingContent) {
                body = mBody
                bodyType = null
            } else {
                body = mBody
                bodyType = typeInfo<Any>()
            }

            headers { mHeaders.forEach { (key, value) -> append(key, value) } }
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(mUrl))
            method = HttpMethod.Post
        }
        return HttpStatement(builder, mClient).execute()
    }
}
