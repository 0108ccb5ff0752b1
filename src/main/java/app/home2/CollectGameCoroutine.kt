/*
 * Sends one request covering the game and the ids in its scoreBeanList, then mirrors the result
 * locally: it flips isAttachGame and, in the Collection view, removes the game from its league
 * list.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import com.dravitro.api.GameApi
import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.LeagueGames
import com.dravitro.business.sport.bean.SportMainType
import app.sport.fetch.DateUtils
import kotlinx.coroutines.launch
import app.ui.showErrorToast

// Toggles the collected state of a game together with its linked games.
fun SportHomeVm.collect(bean: GameBean, games: LeagueGames) {
    viewModelScope.launch {
        // hasError stays true for the whole request and is reset after either outcome.
        hasError.value = true
        val type = bean.gameType
        // Joins the ids with commas, so game 7 with score entries 8 and 9 gives "7,8,9".
        val gameId = buildString {
            append(bean.gameId)
            for (item in bean.scoreBeanList) {
                append(",")
                append(item.gameId)
            }
        }
        GameApi.cancelOrInsertSport(gameId, DateUtils.zoneId, type, bean.isAttachGame.value)
            .onSuccess {
                bean.isAttachGame.value = !bean.isAttachGame.value
                if (sportType == SportMainType.Collection) {
                    // In the Collection view an uncollected game no longer belongs, so it is
                    // removed from the list.
                    games.gameList.removeAll {
                        bean.gameId == it.gameId
                    }
                }
            }
            .onFailure { showErrorToast(it) }
        hasError.value = false
    }
}
