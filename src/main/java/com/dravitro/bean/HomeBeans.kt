package com.dravitro.bean

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.Json

/** One category of the home venue list (venue/queryGameAppByType) with its venues. */
data class HomeVenueStruct(
    val category: VenueSType = VenueSType.TY,
    val categoryName: String = "",
    val list: List<VenueGameBean> = emptyList(),
) {
    /** Whether the category is shown expanded (toggled on the home screen). */
    @Json(ignore = true)
    val isExpand: MutableState<Boolean> = mutableStateOf(false)
    val items: List<VenueGameBean> get() = list
    val type: VenueSType get() = category
    val origenName: VenueSType get() = category
    val name: String get() = categoryName
}

/** A hot match of the home pop-up: venue, league, the two teams and their icons, start time. */
data class HomeHotGameBean(
    /** The venue that runs the match; for the in-house sportsbook ("CRTY") the match it opens. */
    @JvmField val venue: String = "",
    @JvmField val gameId: String = "",
    @JvmField val gameType: String = "",
    @JvmField val leagueId: String = "",
    @JvmField val zhName: String = "",
    @JvmField val imgUrl: String = "",
    @JvmField val league: String = "",
    @JvmField val teamH: String = "",
    @JvmField val teamC: String = "",
    @JvmField val homeCourtIcon: String = "",
    @JvmField val awayGroundIcon: String = "",
    @JvmField val gameStartTime: String = "",
)

/** A venue as the bet record's venue filter lists it. */
data class VenueBean(val enName: String = "", val zhName: String = "", val id: Int = 0)
