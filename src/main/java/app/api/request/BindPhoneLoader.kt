/*
 * Sends one JSON POST request to a fixed URL through a Ktor client and passes the response to
 * CommonKtorConverter. Nothing is returned to the caller. The constructor fixes the headers,
 * client, URL and body. A single call to load builds the request, executes it and converts the
 * response.
 */
package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import java.io.Serializable
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

class BindPhoneLoader(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    /**
     * The opt-in is needed because assigning the builder's body and bodyType directly is marked as
     * internal Ktor API.
     */
    @OptIn(InternalAPI::class)
    suspend fun load() {
        // okhttp Headers iterate as name/value pairs, so toMap keeps only the last value when a
        // header name repeats.
        val headerParams = requestHeaders.toMap()
        // Only the request execution runs on the IO dispatcher. The converter is called after
        // withContext returns, back in the caller's context.
        CommonKtorConverter(withContext(Dispatchers.IO) {
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(this@BindPhoneLoader.url)
                    contentType(ContentType.Application.Json)
                    val value = this@BindPhoneLoader.body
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

                    attributes.put(RetryDomainTags.retryStateKey, RequestTag(this@BindPhoneLoader.url))

                    method = HttpMethod.Post
                }, client
            ).execute()
        })
    }
}
