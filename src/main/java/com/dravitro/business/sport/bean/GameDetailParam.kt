package com.dravitro.business.sport.bean

import java.io.Serializable

/** Which match the match page loads; passed through a saved state, so Serializable. */
data class GameDetailParam(
    val gameKey: String,
    val gameType: String,
    val league: String,
    val vendorId: String,
) : Serializable
