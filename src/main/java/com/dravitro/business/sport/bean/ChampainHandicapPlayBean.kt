/*
 * Holds one game's list of handicap items and its header fields as Moshi decodes them. It also
 * carries an expand flag in Compose state that starts true and is kept out of JSON.
 */
package com.dravitro.business.sport.bean

import androidx.compose.runtime.mutableStateOf

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChampainHandicapPlayBean(
    val gameId: String,
    val teamsName: String,
    val datetime: String,
    val gopen: Boolean,
    val list: List<HandicapItemBean>
) {

    @Json(ignore = true)
    val isExpand = mutableStateOf(true)

}
