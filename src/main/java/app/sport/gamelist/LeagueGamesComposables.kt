/*
 * Draws one league as a single card: the league header card, then one row per game, shown only
 * while league.isExpanded. Each game row receives the view model's search text as its filter name
 * and routes collecting to vm.collect. A tap on a row runs the Detail game action with the
 * navigation controller.
 */
package app.sport.gamelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.compose.cardShape
import app.home2.SportHomeVm
import app.home2.collect
import theme.appColors
import app.ui.customShadow
import com.dravitro.business.sport.bean.LeagueGames
import androidx.navigation.NavHostController

@Composable
internal fun LeagueSection(
    navController: NavHostController,
    vm: SportHomeVm,
    league: LeagueGames,
    index: Int
) {
    // The clip, shadow and background all use cardShape, so the header and the rows share one
    // rounded, shadowed surface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cardShape)
            .customShadow(4, cardShape)
            .background(appColors().cardBackground, cardShape)
    ) {
        LeagueGameCard(
            vm = vm, modifier = Modifier, league = league, index = index
        )
        if (league.isExpanded) {
            // Every row gets the league's own index and the whole league, not a per-game position.
            league.games.forEach { leagueGame ->
                renderGameItem(
                    viewModel = vm,
                    modifier = Modifier,
                    bean = leagueGame,
                    filterGameName = vm.searchText,
                    index = index,
                    games = league,
                    collect = vm::collect,
                    clickGame = { game ->
                        vm.gameAction(GameAction.Detail, game, navController)
                    }
                )
            }
        }
    }
}
