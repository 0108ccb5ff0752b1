/*
 * Node of a help answer tree: a title plus optional child answers.
 */
package com.dravitro.business.activity.helpCenter.game

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameAnswer(
    var title: String = "",
    var items: List<GameAnswer>? = null
)
