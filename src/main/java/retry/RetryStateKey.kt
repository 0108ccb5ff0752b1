package retry

import app.common.RetryDomainTags

/** The request attribute that tags an API call for retry and domain switching. */
val RetryStateKey get() = RetryDomainTags.retryStateKey
