package com.dravitro.bean

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One game category of the home lobby (G:venue/queryGameAppByType) with its venues. `isExpand` is
 * the screen's own state (the grid or the strip), not read from the server.
 */
@JsonClass(generateAdapter = true)
data class HomeVenueStruct(
    @Json(name = "gameType") val category: VenueSType = VenueSType.TY,
    @Json(name = "gameTypeName") val categoryName: String = "",
    val list: List<VenueGameBean> = emptyList(),
) {
    @Transient
    val isExpand: MutableState<Boolean> = mutableStateOf(false)

    val type: VenueSType get() = category
    val name: String get() = categoryName
    val origenName: VenueSType get() = category
}
