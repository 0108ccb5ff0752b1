package app.plugin

import app.common.RetryDomainTags

/** The request attribute that tags an API call for retry and domain switching. */
object RequestUrlPlugin {
    val key get() = RetryDomainTags.retryStateKey
}
