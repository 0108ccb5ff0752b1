package app.common

import app.api.request.ApiRequestHolder
import io.ktor.util.AttributeKey

object RetryDomainTags {
    val defaultClient = createClient({}, {})
    val secondaryClient = createClient({}, {})
    val basicClient = createClient({})
    val timeoutClient = createClient({}, httpTimeoutConfigScope = {})
    /**
     * Requests carrying this attribute get retry and domain switching; untagged requests pass
     * straight through.
     */
    val retryStateKey: AttributeKey<ApiRequestHolder> = AttributeKey("RetryDomainTag")
    val retryDomainTagKey get() = retryStateKey

    /** The client API calls go through; secondaryPlugin talks to the report domain. */
    val primaryPlugin get() = defaultClient
    val secondaryPlugin get() = secondaryClient
}
