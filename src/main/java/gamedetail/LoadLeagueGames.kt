/*
 * Fetches a league's game list on the IO dispatcher, drops repeated games by gide, and after await
 * returns replaces the whole contents of vm.games with the result.
 */
package gamedetail

import com.dravitro.business.sport.bean.GameBean
import app.sport.api.SportSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class LoadLeagueGames(val vm: GameDetailVm) {
    suspend inline fun load(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) { DedupeGamesCoroutine(vm).dedupe() }.await().let {
            vm.games.clear()
            vm.games.addAll(it)
        }
    }

    class DedupeGamesCoroutine(val vm: GameDetailVm) {
        suspend inline fun dedupe(): ArrayList<GameBean> {
            var gameBeans = ArrayList<GameBean>()
            SportSettings.fetchGameLists(vm.gameParam.leagueId, vm.gameParam.gameType).forEach { item ->
                var exists = false
                gameBeans.forEach {
                    // A game counts as a repeat only when an already kept game has the same
                    // non-empty gide, so every game with an empty gide is kept.
                    if (it.gide == item.gide && item.gide.length > 0) {
                        exists = true
                    }
                }
                if (!exists) {
                    gameBeans.add(item)
                }
            }
            return gameBeans
        }
    }
}
