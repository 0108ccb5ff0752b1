package com.dravitro.bean

/** A date of the date filter: code is the day sent to the server, title what the chip shows. */
data class GameDateTypeBean(val code: String, val title: String) {
    val date get() = code
}
