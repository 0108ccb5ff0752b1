/*
 * Draws one league's outright markets from a PagingResult the caller owns: Success lists the
 * market cards, Failure shows the network error with a retry, and any other state shows the
 * loader. Each card folds its candidates through the market bean's own isExpand state, which the
 * view model copies onto refreshed beans. A timed refresh runs only while the list is loaded, and
 * the deposit-order button floats over everything in the bottom-end corner.
 */
package app.league

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.betting.DepositOrderScreen
import app.compose.AppShapes
import app.compose.noRippleClickable
import app.handicap.ui.renderHandicapItem
import app.ui.AppScaffold
import app.ui.TitleBar
import app.ui.effect.PeriodicEffect
import app.ui.placeholder.LoadingView
import app.ui.showNetworkError
import app.util2.PagingResult
import com.dravitro.business.sport.bean.ChampainHandicapPlayBean
import theme.appColors

/**
 * A league's outright markets: each market (its name and closing time) folds open to its
 * candidates, each an odds cell that goes onto the bet slip; the odds refresh every 9 seconds.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChampainDetailScreen(
    navController: NavHostController,
    gameType: String,
    leagueId: String,
    leagueName: String,
    state: PagingResult<List<ChampainHandicapPlayBean>>,
    loadMore: () -> Unit,
    refresh: () -> Unit,
    scrollState: LazyListState,
) {
    // Timed odds reload, gated by a condition that is true only while the markets are loaded
    // (Success); both numbers are 9000 ms.
    PeriodicEffect({ state is PagingResult.Success }, 9000L, 9000L) { refresh() }
    AppScaffold(topBar = { TitleBar(title = leagueName, onBack = { navController.popBackStack() }) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.BottomEnd) {
            // Success draws the list, Failure the error view whose retry calls loadMore, and any
            // other state (Init, Loading) the loading view.
            when (state) {
                is PagingResult.Success -> LazyColumn(Modifier.fillMaxSize(), state = scrollState) {
                    // Keyed by gameId, so a refresh that swaps in new beans keeps each card in
                    // place; LazyColumn does not allow two markets with the same gameId.
                    items(state.data, key = { it.gameId }) { market ->
                        Column(Modifier.fillMaxWidth().padding(10.dp, 5.dp).background(appColors().cardBackground, AppShapes.card)) {
                            // Tapping the header flips isExpand on the bean itself, so the fold
                            // state goes wherever the bean goes.
                            Column(Modifier.fillMaxWidth().noRippleClickable { market.isExpand.value = !market.isExpand.value }.padding(10.dp)) {
                                Text(market.teamsName, color = appColors().titleText, fontSize = 14.sp)
                                Text(market.datetime, color = appColors().textSecondary, fontSize = 11.sp)
                            }
                            if (market.isExpand.value) {
                                // At most two candidates per row; each has weight 1f, so a lone
                                // last candidate takes the whole row.
                                FlowRow(Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp), maxItemsInEachRow = 2) {
                                    market.list.forEach { item ->
                                        renderHandicapItem(Modifier.weight(1f).height(48.dp), item.des, item)
                                    }
                                }
                            }
                        }
                    }
                }
                is PagingResult.Failure -> showNetworkError(errorMsg = app.api.request.ApiUtils.getErrorMessage(state.exception), retry = loadMore)
                else -> LoadingView()
            }
            // Composed after the when, so it sits above every state, padded clear of the
            // bottom-end corner.
            DepositOrderScreen(navController, Modifier.padding(end = 17.dp, bottom = 58.dp))
        }
    }
}
