/*
 * Help category: a type name, an integer value and its question list.
 */
package com.dravitro.business.activity.helpCenter.game

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameCategory(
    val typeName: String,
    val value: Int,
    val items: List<GameQuestion>
)
