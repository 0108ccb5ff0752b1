package app.network

import app.common.RetryDomainTags

/** The request attribute that tags an API call for retry and domain switching. */
object RequestTagPlugin {
    val urlTagKey get() = RetryDomainTags.retryStateKey
}
