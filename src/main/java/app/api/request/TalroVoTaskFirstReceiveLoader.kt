/*
 * Sends one JSON POST request to a fixed URL through a Ktor client and returns the response as
 * converted by CommonKtorConverter. The request carries the caller's headers, a JSON content type,
 * the given body and a RequestTag holding the URL. Only the execution of the request runs on the
 * IO dispatcher.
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

/**
 * 新手任务
 */
class TalroVoTaskFirstReceiveLoader(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    /**
     * Each call to load builds and sends a new request; nothing is kept between calls.
     */
    @OptIn(InternalAPI::class)
    suspend fun load(): String {
        // Repeated header names collapse to their last value here, since toMap is taken over
        // okhttp's name/value pairs.
        val headerParams = requestHeaders.toMap()
        // The value returned is the converter result; the trailing let passes it through
        // unchanged.
        return CommonKtorConverter(withContext(Dispatchers.IO) {
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(this@TalroVoTaskFirstReceiveLoader.url)
                    contentType(ContentType.Application.Json)
                    val value = this@TalroVoTaskFirstReceiveLoader.body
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

                    attributes.put(RetryDomainTags.retryStateKey, RequestTag(this@TalroVoTaskFirstReceiveLoader.url))

                    // The method is set last inside apply, but the order does not matter because
                    // execute only uses the finished builder.
                    method = HttpMethod.Post
                }, client
            ).execute()
        }).let { defauCript ->
            defauCript
        }
    }
}
