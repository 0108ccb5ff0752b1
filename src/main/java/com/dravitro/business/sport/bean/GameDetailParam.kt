package com.dravitro.business.sport.bean

import java.io.Serializable

/** Which match the match page loads; passed through a saved state, so Serializable. */
data class GameDetailParam(
    val gameKey: String,
    val gameType: String,
    val league: String,
    val vendorId: String,
) : Serializable {
    /** The ball type, as the match page's icon and score read it. */
    val sportType: String get() = gameType
    val leagueId: String get() = league
    val gameId: String get() = gameKey
    /** The match page's title: the league. */
    val title: String get() = league
}
