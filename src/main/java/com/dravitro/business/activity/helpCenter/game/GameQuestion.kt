/*
 * One help question: title, integer value and untyped data items.
 */
package com.dravitro.business.activity.helpCenter.game

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameQuestion(
    val title: String,
    val value: Int,
    val datas: List<Any>
)
