/*
 * Builds the venue's game list: a title bar whose search button hands the venue to the search
 * route, and a two-column grid fed by the view model's paging flow. The search route gets the
 * venue through the current entry's saved state. The loading, error and empty views replace the
 * grid only while no items are loaded, so a refresh with items already loaded keeps the grid on
 * screen.
 */
package app.ui.venue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.theme3.ThemeState
import app.ui.route.Route
import components.TitleBar
import lannefen.LanneFenVm

/** The game list's title bar: the venue's name, back, and the search (EgameSearchRoute, handed the venue). */
@Composable
fun EgameTopBar(viewModel: EgameViewModel, nav: NavController) {
    TitleBar(title = viewModel.venue.zhName, onBack = { nav.popBackStack() }) {
        // The venue must be stored before navigating. The search screen reads it from its previous
        // entry's savedStateHandle under this same key and draws nothing without it.
        IconButton(onClick = {
            nav.currentBackStackEntry?.savedStateHandle?.set("VenueGameBean", viewModel.venue)
            Route.EgameSearchRoute.navigate(nav)
        }) {
            Icon(Icons.Filled.Search, contentDescription = "搜索", tint = ThemeState.colors().titleText)
        }
    }
}

/** The category tabs over the selected tab's games, two a row; a tap opens the game, the star keeps it. */
@Composable
fun EgameGameGrid(padding: PaddingValues, viewModel: EgameViewModel, launchVm: LanneFenVm, nav: NavController) {
    // The category tabs stay above the content in every load state.
    val games = viewModel.pagingFlow.collectAsLazyPagingItems()
    Column(Modifier.padding(padding).fillMaxSize()) {
        CategoryTabs(viewModel)
        when {
            // Each of these three states requires itemCount == 0, so once any games are loaded the
            // grid is shown instead.
            games.loadState.refresh is LoadState.Loading && games.itemCount == 0 -> LoadingLambda()
            games.loadState.refresh is LoadState.Error && games.itemCount == 0 ->
                ErrorLambda((games.loadState.refresh as LoadState.Error).error.message ?: "") { games.retry() }
            games.loadState.refresh is LoadState.NotLoading && games.itemCount == 0 -> PlaceholderLambda()
            else -> LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(15.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // An item that is not loaded yet comes back null and draws nothing in its cell.
                items(games.itemCount) { index ->
                    val game = games[index] ?: return@items
                    // The star calls this list's own view model's collect for the game. The cast
                    // requires the controller passed in to be a NavHostController.
                    VenueGameItem(nav as NavHostController, venueGameBean = viewModel.venue, bean = game, collect = { viewModel.collect(game) }, vm = launchVm)
                }
            }
        }
    }
}
