package com.dravitro.business.sport.api.cr

import com.squareup.moshi.JsonClass

/** The sports marquee's notices of one [type] ("1" the sportsbook's). */
@JsonClass(generateAdapter = false)
data class GetScrollParam(val type: String)

/** One notice of the sports marquee. */
@JsonClass(generateAdapter = false)
data class GetScrollResponse(val id: String = "", val content: String = "", val time: String = "") {
    /** The marquee shows a notice by its text. */
    override fun toString() = content
}
