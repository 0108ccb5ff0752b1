/*
 * Top-level help response wrapping an optional list of categories.
 */
package com.dravitro.business.activity.helpCenter.game

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpGameResponse(
    val data: List<GameCategory>? = null
)
