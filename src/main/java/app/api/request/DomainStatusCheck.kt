/*
 * Asks a domain's checkDomain endpoint whether the domain is available, running CheckDomainRequest
 * on the IO dispatcher. It turns the boolean answer into a layout.
 */
package app.api.request

import app.common.RetryDomainTags
import app.domain.LayoutType
import app.url.UrlResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.headersOf

class DomainStatusCheck(private val domain: String) {
    suspend fun checkDomainStatus(): LayoutType {
        val client = RetryDomainTags.client
        // The domain is joined as given, so a trailing slash in it gives a double slash before
        // api.
        val url = "$domain/api/checkDomain/v1"
        val headers = headersOf()
        // Only another client than the default one gets a resolved URL
        val changed = client != RetryDomainTags.client
        val requestUrl = if (client != RetryDomainTags.client) {
            UrlResolver.resolve(url, false, client == RetryDomainTags.baseClient)
        } else {
            url
        }
        val available = withContext(Dispatchers.IO) { CheckDomainRequest(client, requestUrl, headers, changed).execute() }
        // An available domain gets FluentLayout, and a false answer falls back to BlockLayout.
        return if (available) LayoutType.FluentLayout else LayoutType.BlockLayout
    }
}
