package app.network

import app.common.RetryDomainTags

/** The request attribute that tags an API call for retry and domain switching. */
object RequestTagAttributes {
    val requestTagKey get() = RetryDomainTags.retryStateKey
}
