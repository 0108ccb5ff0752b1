package app.common

/** The request attribute that tags an API call for retry and domain switching. */
object RequestTags {
    val KEY get() = RetryDomainTags.retryStateKey
}

val retryStateKey get() = RetryDomainTags.retryStateKey
val RequestTagKey get() = RetryDomainTags.retryStateKey
