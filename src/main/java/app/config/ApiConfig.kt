package app.config

import app.common.RetryDomainTags
import io.ktor.client.HttpClient

/**
 * The API clients under the names some callers give them: the one a call goes through (main
 * domain) and the one it is compared with to pick the report domain.
 */
object ApiConfig {
    val server: HttpClient get() = RetryDomainTags.primaryPlugin
    val defaultClient get() = server
    val currentRoute get() = server
    val currentDomain get() = server
    val defaultMethod get() = server

    val defaultServer: HttpClient get() = RetryDomainTags.secondaryPlugin
    val secondaryClient get() = defaultServer
    val primaryRoute get() = defaultServer
    val defaultDomain get() = defaultServer
    val getMethod get() = defaultServer

    val requestTagKey get() = RetryDomainTags.retryStateKey
}
