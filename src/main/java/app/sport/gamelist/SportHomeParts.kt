package app.sport.gamelist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.noRippleClickable
import app.home2.SportHomeVm
import app.util2.PagingResult
import com.dravitro.business.sport.bean.LeagueGames
import ixlevio.BalanceVm
import theme.appColors

/** The sportsbook home's top bar: the header, whose back arrow leaves the sportsbook. */
@Composable
fun SportHomeTopBar(navController: NavHostController, balanceVm: BalanceVm, vm: SportHomeVm) {
    SportHomeHeaderView(navController, balanceVm, vm) { navController.popBackStack() }
}

/** The match list by league: loading, empty, or the leagues with their games. */
@Composable
fun GameListContent(navController: NavHostController, vm: SportHomeVm, result: PagingResult<List<LeagueGames>>) {
    when (result) {
        is PagingResult.Success -> if (result.data.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("暂无赛事", color = appColors().normalText) }
        } else {
            LazyColumn(Modifier.fillMaxSize(), state = vm.listState) {
                itemsIndexed(result.data, key = { _, league -> league.leagueId }) { index, league ->
                    LeagueSection(navController, vm, league, index)
                }
            }
        }
        is PagingResult.Failure -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("加载失败", color = appColors().normalText) }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** The bar under the list (tutorial, settings, bet records, results). */
@Composable
fun GameDateBar(navController: NavHostController, vm: SportHomeVm) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        TabBar(navController, vm)
    }
}

/** The header's last row: the league filter of the list. */
@Composable
fun ComposeScreenContent(navController: NavHostController, vm: SportHomeVm) {
    SelectLeagueContent(navController, vm)
}

/** What a tap on a listed match does. */
enum class GameAction { Detail }

/** A league's title row: its name and game count; a tap folds or unfolds its games. */
@Composable
fun LeagueGameCard(vm: SportHomeVm, modifier: Modifier, league: LeagueGames, index: Int) {
    androidx.compose.foundation.layout.Row(
        modifier.fillMaxWidth().noRippleClickable { league.isExpanded = !league.isExpanded }.padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(league.name, Modifier.weight(1f), color = appColors().titleText, maxLines = 1)
        Text("${league.games.size}", color = appColors().normalText)
    }
}

