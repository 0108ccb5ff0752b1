package com.dravitro.bean

import app.theme3.AppColors
import app.theme3.ColorSchemePair
import com.squareup.moshi.JsonClass

/**
 * The site's configuration: its identity, SDK keys, domain lists and protocol key. The four
 * `pending*` values are the domains in use, one picked from each list (stored as currentMain,
 * currentH5, currentChat and currentReport).
 */
@JsonClass(generateAdapter = true)
data class Site(
    val siteId: Int = 0,
    val applicationId: String = "",
    val versionName: String = "",
    val reportDomain: MutableList<String> = mutableListOf(),
    val mainDomain: MutableList<String> = mutableListOf(),
    val chatDomain: MutableList<String> = mutableListOf(),
    val h5Domain: MutableList<String> = mutableListOf(),
    val jpushAppkey: String = "",
    val cnName: String,
    val enName: String,
    val uiStyle: String,
    val homeUiStyle: String,
    val cnBrandName: String,
    val foreverDomain: String,
    val umengKey: String,
    val designUiWidth: Int = 375,
    val isRelease: Boolean = true,
    val guideVersion: Int = 0,
    val drawableVersion: Int,
    val version: Int,
    val openInstallAppkey: String,
    var httpEncryptKey: String,
    var httpEncryptIv: String,
    val apiHack: String,
    val hasDeposit: Boolean,
    val isShowForeverDomain: Boolean,
) {
    /** API base (from mainDomain). */
    var pendingKey: String = ""

    /** H5 pages and the chat WebSocket host (from h5Domain). */
    var pendingUrl: String = ""

    /** Chat domain (from chatDomain). */
    var pendingTag: String = ""

    /** Error-report domain (from reportDomain). */
    var pendingNote: String = ""

    /** The home page template (homeUiStyle at first): app.venue2.channelRoute lays out the home tab by it. */
    @Transient
    var template: String = homeUiStyle

    val isHmSite: Boolean get() = enName == "hm"
    val isMogenSite: Boolean get() = enName == "mogen"
    val isJumpSite: Boolean get() = enName == "jump"
    val isA7Site: Boolean get() = enName == "a7"

    /** The permanent address (foreverDomain) the home header shows, and whether it shows it. */
    val baseUrl: String get() = foreverDomain

    /** The brand name as the app shows it. */
    val appName: String get() = cnBrandName
    /** The brand name the VIP rules name (VIP details tab). */
    val platformName: String get() = cnBrandName
    val showTopAction: Boolean get() = isShowForeverDomain
    val foreverUrl: String get() = foreverDomain
    val showForeverUrl: Boolean get() = isShowForeverDomain
    /** The deposit page's payment-notice entry shows where the site takes deposits. */
    val showTabSelector: Boolean get() = hasDeposit

    /** Whether the site takes deposits (the deposit buttons show). */
    val depositEnabled: Boolean get() = hasDeposit

    /** Sites with a crypto wallet of their own: the withdraw page's second tab is named after it. */
    @Transient
    var cryptoWallet: Boolean = false

    /** Sites that show no game count on their live-casino (ZR) venue cards. */
    @Transient
    var specialZr: Boolean = false
    val hideZrCount: Boolean get() = specialZr

    /** Sites whose venue card numbers are drawn without a shadow. */
    @Transient
    var flatText: Boolean = false

    /** The site's code (enName), e.g. in the push alias. */
    val code: String get() = enName

    /** The API domain in use (the logs name it). */
    val domain: String get() = pendingKey

    /**
     * Whether changing the find-password tab (phone / e-mail) starts that way over; this build's
     * skins keep the step each way reached.
     */
    val resetFindPwdStep: Boolean get() = false

    /** The H5 domain in use. */
    val currentDomain: String get() = pendingUrl

    /** The site's id (the H5 pages' `s` parameter). */
    val id: Int get() = siteId

    /** The home ("hm") site, whose VIP page is the H5 one. */
    val isHomeSite: Boolean get() = isHmSite

    /** The light and dark colour schemes of the app's skin (app.theme3), shared by every copy. */
    val colorSchemes: ColorSchemePair get() = appColorSchemes

    /** A copy with other domain lists that keeps the domains in use. */
    fun copyWithDomains(
        reportDomain: MutableList<String>,
        mainDomain: MutableList<String>,
        chatDomain: MutableList<String>,
        h5Domain: MutableList<String>,
    ): Site = copy(reportDomain = reportDomain, mainDomain = mainDomain, chatDomain = chatDomain, h5Domain = h5Domain).also {
        it.pendingKey = pendingKey
        it.pendingUrl = pendingUrl
        it.pendingTag = pendingTag
        it.pendingNote = pendingNote
    }
}

private val appColorSchemes: ColorSchemePair by lazy { AppColors() }
