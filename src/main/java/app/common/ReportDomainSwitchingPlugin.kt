/*
 * Adds an HttpSend interceptor for requests tagged with RetryDomainTags.retryStateKey, using
 * site.pendingNote as the fallback domain. Failures are rethrown at once when
 * RetrySettings.enabled is false. Otherwise, an unavailable domain with more than one entry in
 * site.mainDomain leads DomainManager to drop the current domain, and the request is resent once
 * to site.pendingNote. Other failures are retried until the holder's count passes 2, and then the
 * last error is thrown.
 */
package app.common

import app.api.request.checkDomain
import app.domain.DomainCheckResult
import app.domain.DomainManager
import app.settings.RetrySettings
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
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

class ReportDomainSwitchingPlugin {
    companion object : HttpClientPlugin<Unit, ReportDomainSwitchingPlugin> {
        override val key: AttributeKey<ReportDomainSwitchingPlugin> = AttributeKey("com.dravitro.domain.ktor.DomainSwitchingPlugin")

        fun requestString(request: HttpRequestBuilder): String {
            return "${request.url.protocol.name}://${request.url.host}:${request.url.port}"
        }

        override fun install(plugin: ReportDomainSwitchingPlugin, scope: HttpClient) {
            scope.plugin(HttpSend).intercept { request ->
                val retryState = request.attributes.getOrNull(RetryDomainTags.retryStateKey)
                    ?: return@intercept execute(request)
                try {
                    execute(request)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (throwable: Throwable) {
                    // When retries are switched off in RetrySettings, the original error is
                    // rethrown untouched.
                    if (RetrySettings.enabled.value == false) {
                        throw throwable
                    }
                    val requestStr = requestString(request)
                    // With a single known domain there is nowhere to switch to, so that case takes
                    // the plain retry path.
                    if (requestStr.checkDomain() == DomainCheckResult.Unavailable && site.mainDomain.size > 1) {
                        Timber.tag("test")
                        Timber.d("changeDomainAndRetry")
                        synchronized(DomainManager) {
                            // Checked under the DomainManager lock: removeCurrentDomain runs only
                            // if the failed origin starts with site.pendingNote, compared
                            // case-sensitively. A failure whose origin does not match leaves
                            // DomainManager alone.
                            if (requestString(request).startsWith(site.pendingNote, false)) {
                                DomainManager.removeCurrentDomain()
                            }
                        }
                        val newRequest = HttpRequestBuilder()
                        newRequest.takeFrom(request)
                        // !! throws NullPointerException if pendingNote is not a valid URL.
                        val newUrl = site.pendingNote.toHttpUrlOrNull()!!
                        // Same path and query, new scheme, host and port
                        newRequest.url {
                            protocol = URLProtocol.createOrDefault(newUrl.scheme)
                            host = newUrl.host
                            port = newUrl.port
                            encodedPath = request.url.encodedPath
                            parameters.clear()
                            parameters.appendAll(request.url.parameters)
                        }
                        // The request is sent once to the new domain, and its failure propagates.
                        execute(newRequest)
                    } else {
                        // Starts as the original error, so that error is thrown when count is
                        // already above 2 and no retry runs.
                        var lastError: Throwable = throwable
                        // With count 0, tries run at counts 1, 2 and 3. The raised count stays on
                        // the holder for later calls.
                        while (retryState.count <= 2) {
                            retryState.count++
                            try {
                                return@intercept execute(request)
                            } catch (cancellation: CancellationException) {
                                throw cancellation
                            } catch (retryError: Throwable) {
                                lastError = retryError
                            }
                        }
                        throw lastError
                    }
                }
            }
        }

        /**
         * Unit config leaves nothing to set up, so a bare instance is returned.
         */
        override fun prepare(block: Unit.() -> Unit): ReportDomainSwitchingPlugin {
            return ReportDomainSwitchingPlugin()
        }
    }
}
