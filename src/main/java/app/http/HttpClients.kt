package app.http

import app.common.RetryDomainTags

/** The API clients: main domain (primary/default) and report domain (secondary/alternate). */
object HttpClients {
    val primaryClient get() = RetryDomainTags.primaryPlugin
    val defaultClient get() = primaryClient
    val secondaryClient get() = RetryDomainTags.secondaryPlugin
    val alternateClient get() = secondaryClient
    val requestTagKey get() = RetryDomainTags.retryStateKey
}
