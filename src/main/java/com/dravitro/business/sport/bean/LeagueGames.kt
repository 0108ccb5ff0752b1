package com.dravitro.business.sport.bean

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

/** One league of the match list with its games (grouped by SportHomeVm). */
class LeagueGames(val leagueId: String, val name: String) {
    val games = SnapshotStateList<GameBean>()
    val gameList get() = games
    val collected = mutableStateOf(false)
    var isExpanded by mutableStateOf(true)

    fun isCollected() = collected.value
}
