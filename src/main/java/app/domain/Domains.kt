package app.domain

import app.api.request.checkDomain
import app.userdata.AppPrefs
import com.dravitro.api.ConfigApi
import com.dravitro.api.site

/** What the health check `<domain>/api/checkDomain/v1` says of a domain. */
enum class LayoutType {
    /** Timed out (3 s) or cancelled. */
    UnknownLayout,

    /** Refused or failed otherwise. */
    BlockLayout,

    /** Answered. */
    FluentLayout;

    companion object {
        /** The domain failed: switch to another. */
        val Unavailable = BlockLayout
    }
}

typealias DomainCheckResult = LayoutType

/** The first domain of [domains] that answers the health check, or null. */
suspend fun firstFluentDomain(domains: List<String>): String? =
    domains.firstOrNull { it.checkDomain() == LayoutType.FluentLayout }

/**
 * After the API domain in use failed: moves `site.pendingKey` to the first other main domain that
 * answers (it stays when none does). True when it moved.
 */
suspend fun refreshDomain(): Boolean {
    val current = site.pendingKey
    val next = firstFluentDomain(site.mainDomain.filter { it != current }) ?: return false
    site.pendingKey = next
    AppPrefs.saveSiteInfo()
    return true
}

/**
 * Refreshes the domain lists from the server (`configuration/getDomain`): the domains it names
 * that the app does not know yet go after the known ones, and the site is stored
 * (AppPrefs.saveSiteInfo) so the next start knows them. False when the call failed.
 */
suspend fun getAllRemoteDomain(): Boolean {
    val lists = ConfigApi.getDomain().getOrElse { return false }
    fun MutableList<String>.merge(remote: List<String>) = remote.forEach { if (it.isNotBlank() && it !in this) add(it) }
    site.mainDomain.merge(lists.mainDomain)
    site.h5Domain.merge(lists.h5Domain)
    site.chatDomain.merge(lists.chatDomain)
    site.reportDomain.merge(lists.reportDomain)
    AppPrefs.saveSiteInfo()
    return true
}

/** The report domains (ReportDomainSwitchingPlugin). */
object DomainManager {
    /** Drops the report domain in use from the list and takes the next one. */
    fun removeCurrentDomain() {
        if (site.reportDomain.size > 1) site.reportDomain.remove(site.pendingNote)
        site.pendingNote = site.reportDomain.firstOrNull() ?: site.pendingNote
        AppPrefs.saveSiteInfo()
    }
}

/** The domain lists configuration/getDomain answers (the Site lists' names). */
data class DomainLists(
    val mainDomain: List<String> = emptyList(),
    val h5Domain: List<String> = emptyList(),
    val chatDomain: List<String> = emptyList(),
    val reportDomain: List<String> = emptyList(),
)

typealias ConfigDomain = DomainLists

fun String.parseDomainConfig(): DomainLists =
    com.dravitro.api.moshi.adapter(DomainLists::class.java).fromJson(this) ?: DomainLists()
