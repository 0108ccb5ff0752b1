/*
 * Posts a JSON request to a fixed URL through a Ktor client and reads the response as an unread
 * count. load builds the request from the caller's headers and body and adds a retry tag. It runs
 * the request on the IO dispatcher, then converts the response and falls back to 0.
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
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

class FeedbackUnreadNumLoader(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: Any
) {
    @OptIn(InternalAPI::class)
    suspend fun load(): Int {
        val headerParams = requestHeaders.toMap()
        val response: HttpResponse = withContext(Dispatchers.IO) {
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(this@FeedbackUnreadNumLoader.url)
                    contentType(ContentType.Application.Json)
                    val value = this@FeedbackUnreadNumLoader.body
                    // A body that is already OutgoingContent is sent as is, with no type info. Any
                    // other body gets a TypeInfo for Any. If typeOf throws, only the class part of
                    // that TypeInfo is kept.
                    if (value is OutgoingContent) {
                        this.body = value
                        bodyType = null
                    } else {
                        this.body = value

                        bodyType = TypeInfo(
                            Any::class,
                            try {
                                typeOf<Any>()
                            } catch (_: Throwable) {
                                null
                            }
                        )
                    }

                    headers {
                        headerParams.forEach {
                            append(it.key, it.value)
                        }
                    }

                    // Stores a RequestTag for this URL under RetryDomainTags.retryStateKey in the
                    // request attributes, where client plugins can read it.
                    attributes.put(RetryDomainTags.retryStateKey, RequestTag(this@FeedbackUnreadNumLoader.url))

                    method = HttpMethod.Post
                }, client
            ).execute()
        }
        // A null from toIntOrNull becomes 0, so callers always get an Int.
        return CommonKtorConverter(response).toIntOrNull()?.let { defauCript ->
            defauCript
        } ?: 0
    }
}
