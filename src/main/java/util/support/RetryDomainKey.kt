package util.support

import app.common.RetryDomainTags

/** The request attribute that tags an API call for retry and domain switching. */
val retryDomainKey get() = RetryDomainTags.retryStateKey
