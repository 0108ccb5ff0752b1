/*
 * Holds a nullable league id, name and category from JSON, plus two Compose selection flags, both
 * starting false, that Moshi ignores.
 */
package com.dravitro.business.sport.bean

import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LeagueBean(
    val id: String?,
    val name: String?,
    val category: String?
) {
    @Json(ignore = true)
    val isChoosed = mutableStateOf(false)

    @Json(ignore = true)
    val isPreChoosed = mutableStateOf(false)
}
