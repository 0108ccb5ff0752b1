/*
 * Holds shared Ktor clients and the attribute key that opts a request into the domain plugins'
 * recovery. The clients are built once, when the object is first used.
 */
package app.common

import app.api.request.ApiRequestHolder
import io.ktor.util.AttributeKey

object RetryDomainTags {
    /**
     * This client and the next two reuse signedOkHttpClient as their OkHttp instance and differ
     * only in which recovery plugin, if any, is installed.
     */
    val defaultClient = createClient({ preconfigured = signedOkHttpClient }, { install(DomainSwitchingPlugin) })
    val secondaryClient = createClient({ preconfigured = signedOkHttpClient }, { install(ReportDomainSwitchingPlugin) })
    val basicClient = createClient({ preconfigured = signedOkHttpClient })
    /**
     * Has neither the preconfigured OkHttp client nor a plugin, only an empty timeout block.
     */
    val timeoutClient = createClient({}, httpTimeoutConfigScope = {})
    /**
     * Both plugins look up this key. A request without an ApiRequestHolder under it is sent with
     * no retry or switching.
     */
    val retryStateKey: AttributeKey<ApiRequestHolder> = AttributeKey("RetryDomainTag")
    /**
     * Each of these aliases returns the same key.
     */
    val retryDomainTagKey get() = retryStateKey
    val requestTagKey get() = retryStateKey
    val requestUrlKey get() = retryStateKey
    val requestHolderKey get() = retryStateKey
    val requestKey get() = retryStateKey
    val KEY get() = retryStateKey

    /** The client API calls go through; secondaryPlugin talks to the report domain. */
    val primaryPlugin get() = defaultClient
    val secondaryPlugin get() = secondaryClient
    /**
     * These aliases all return defaultClient, while backup returns secondaryClient.
     */
    val client get() = defaultClient
    val mainClient get() = defaultClient
    val retryClient get() = defaultClient
    val current get() = defaultClient
    val backup get() = secondaryClient
    val baseClient get() = basicClient
    val timeoutPlugin get() = timeoutClient
}
