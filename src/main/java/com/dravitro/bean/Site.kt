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

    val isHmSite: Boolean get() = enName == "hm"

    /** The API domain in use (the logs name it). */
    val domain: String get() = pendingKey

    /**
     * Whether changing the find-password tab (phone / e-mail) starts that way over; this build's
     * skins keep the step each way reached.
     */
    val resetFindPwdStep: Boolean get() = false

    /** The H5 domain in use. */
    val currentDomain: String get() = pendingUrl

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
