package domain

import app.domain.LayoutType
import app.domain.firstFluentDomain
import app.api.request.checkDomain
import app.userdata.AppPrefs
import com.dravitro.api.site

/**
 * Makes sure the H5 domain in use (`site.pendingUrl`: H5 pages, chat socket) answers, moving to
 * the first H5 domain that does otherwise. False when none answers.
 */
suspend fun refreshH5Domain(): Boolean {
    if (site.pendingUrl.isNotEmpty() && site.pendingUrl.checkDomain() == LayoutType.FluentLayout) return true
    val next = firstFluentDomain(site.h5Domain.filter { it != site.pendingUrl }) ?: return false
    site.pendingUrl = next
    AppPrefs.saveSiteInfo()
    return true
}
