/*
 * Holds four strings and a SiteBaseConfig, each defaulting to an empty string or a new
 * SiteBaseConfig.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PreInfo(
    val ip: String = "",
    val siteVideoActiveTitle: String = "",
    val siteVideoActiveUrl: String = "",
    val siteVideoSkinOpen: String = "",
    val siteBaseConfig: SiteBaseConfig = SiteBaseConfig(),
) {
}
