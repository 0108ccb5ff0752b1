package app.network

import app.common.RetryDomainTags

/** The request attribute that tags an API call for retry and domain switching. */
object RequestAttributes {
    val urlTagKey get() = RetryDomainTags.retryStateKey
    val tagKey get() = urlTagKey
    val requestTagKey get() = urlTagKey
}
