package gamedetail

import kotlinx.coroutines.coroutineScope

/** Loads the other matches of the page's league (the title's drop-down list) into [vm].games. */
suspend fun syncGameDetail(vm: GameDetailVm) = coroutineScope { LoadLeagueGames(vm).load(this) }
