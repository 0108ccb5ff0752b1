package com.dravitro.bean

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.Json

/** One category of the home venue list (venue/queryGameAppByType) with its venues. */
data class HomeVenueStruct(
    val category: Int = 0,
    val categoryName: String = "",
    val list: List<VenueGameBean> = emptyList(),
) {
    /** Whether the category is shown expanded (toggled on the home screen). */
    @Json(ignore = true)
    val isExpand: MutableState<Boolean> = mutableStateOf(false)
    val items: List<VenueGameBean> get() = list
}

/** A hot match of the home pop-up: venue, league, the two teams and their icons, start time. */
data class HomeHotGameBean(
    val zhName: String = "",
    val imgUrl: String = "",
    val league: String = "",
    val teamH: String = "",
    val teamC: String = "",
    val homeCourtIcon: String = "",
    val awayGroundIcon: String = "",
    val gameStartTime: String = "",
)

/** A venue as the bet record's venue filter lists it. */
data class VenueBean(val enName: String = "", val zhName: String = "", val id: Int = 0)
