/*
 * A suspend function whose CoroutineScope argument goes unused; it never suspends, and it leaves
 * the index unchanged whenever a league is present.
 */
package app.sport.gamelist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dravitro.business.sport.bean.LeagueGames
import kotlinx.coroutines.CoroutineScope

// 没有选中联赛时把选中下标重置为 0
class SelectedLeagueEffect (
    private val leagueGames: State<LeagueGames?>,
    private val selectedIndex: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if(leagueGames.value == null){
           selectedIndex.value = 0
        }
    }
}
