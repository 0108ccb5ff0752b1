/*
 * Adds an HttpSend interceptor that recovers failed requests carrying an ApiRequestHolder under
 * RetryDomainTags.retryStateKey. After a failure it asks checkDomain about the request's origin.
 * An unavailable domain leads to refreshDomain and one resend to site.pendingKey with the same
 * path and query. Any other failure retries the same request until the holder's count passes 2.
 * Untagged requests and cancellations pass through untouched.
 */
package app.common

import app.api.request.checkDomain
import app.domain.DomainCheckResult
import app.domain.refreshDomain
import com.dravitro.api.site
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath
import io.ktor.util.AttributeKey
import io.ktor.util.appendAll
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

class DomainSwitchingPlugin {
    companion object : HttpClientPlugin<Unit, DomainSwitchingPlugin> {

        override val key: AttributeKey<DomainSwitchingPlugin> = AttributeKey("com.dravitro.domain.ktor.DomainSwitchingPlugin")

        override fun install(plugin: DomainSwitchingPlugin, scope: HttpClient) {
            scope.plugin(HttpSend).intercept { request ->
                // Only requests tagged with a retry state are retried or moved to another domain
                val retryTag = request.attributes.getOrNull(RetryDomainTags.retryStateKey)
                    ?: return@intercept execute(request)
                try {
                    execute(request)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (throwable: Throwable) {
                    val requestString = "${request.url.protocol.name}://${request.url.host}:${request.url.port}"
                    val domainUnavailable = requestString.checkDomain() == DomainCheckResult.Unavailable
                    if (domainUnavailable) {
                        Timber.tag("test")
                        Timber.d("changeDomainAndRetry")
                        // Waits for refreshDomain to return, so site.pendingKey is read after the
                        // refresh.
                        runBlocking { refreshDomain() }
                        val newRequest = HttpRequestBuilder()
                        newRequest.takeFrom(request)
                        // toHttpUrlOrNull gives null for a malformed URL, and !! then throws
                        // NullPointerException out of the interceptor.
                        val newUrl = site.pendingKey.toHttpUrlOrNull()!!
                        // Same path and query, new scheme, host and port
                        newRequest.url {
                            protocol = URLProtocol.createOrDefault(newUrl.scheme)
                            host = newUrl.host
                            port = newUrl.port
                            encodedPath = request.url.encodedPath
                            // Clearing first keeps the parameters that takeFrom already copied
                            // from being added twice.
                            parameters.clear()
                            parameters.appendAll(request.url.parameters)
                        }
                        // The switched request is sent once, and a failure here propagates without
                        // more retries.
                        execute(newRequest)
                    } else {
                        val retryState = retryTag
                        // count lives on the holder in the request attributes, so it carries over
                        // between calls. Starting at 0, attempts run at counts 1, 2 and 3, and
                        // then the loop stops.
                        while (retryState.count <= 2) {
                            retryState.count++
                            try {
                                return@intercept execute(request)
                            } catch (cancellation: CancellationException) {
                                throw cancellation
                            } catch (retryError: Throwable) {
                                Timber.d(retryError)
                            }
                        }
                        // Once the retries run out, the first error is thrown, not the last
                        // retry's.
                        throw throwable
                    }
                }
            }
        }

        /**
         * Unit config leaves nothing to set up, so a bare instance is returned.
         */
        override fun prepare(block: Unit.() -> Unit): DomainSwitchingPlugin {
            return DomainSwitchingPlugin()
        }
    }
}
