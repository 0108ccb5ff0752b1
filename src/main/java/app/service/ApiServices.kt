package app.service

import app.common.RetryDomainTags

/** The API clients under the names the lucky draw's calls give them: main domain and report domain. */
object ApiServices {
    val current get() = RetryDomainTags.primaryPlugin
    val alternate get() = RetryDomainTags.secondaryPlugin
}
