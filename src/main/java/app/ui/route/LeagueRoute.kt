/*
 * Shows a league's detail list using three strings handed over by the previous back stack entry,
 * which together build a LeagueViewModel. The view model's state flow is collected into Compose
 * state, and paging actions go back to the view model: loadMore directly, and refresh through a
 * RefreshDataAction remembered per view model instance.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.league.LeagueViewModel
import app.league.ChampainDetailScreen
import kotlinx.coroutines.flow.asStateFlow

class LeagueRoute(private val navController: NavHostController) : NavScreen {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // If any of the three keys is missing, the route returns before drawing anything.
        val leagueId = navController.previousBackStackEntry?.savedStateHandle?.get<String>("leagueId") ?: return
        val gameType = navController.previousBackStackEntry?.savedStateHandle?.get<String>("gameType") ?: return
        val leagueName = navController.previousBackStackEntry?.savedStateHandle?.get<String>("leagueName") ?: return
        
        val viewModel: LeagueViewModel = viewModel(factory = LeagueViewModel.Factory(leagueId, gameType, leagueName))
        val state by viewModel.state.asStateFlow().collectAsState()
        
        // The scroll state is read from the view model rather than created in composition, so it
        // lasts as long as that view model.
        ChampainDetailScreen(
            navController = navController,
            gameType = gameType,
            leagueId = viewModel.leagueId,
            leagueName = viewModel.leagueName,
            state = state,
            loadMore = {
                viewModel.loadMore()
            },
            refresh = remember(viewModel) { RefreshDataAction(viewModel) },
            scrollState = viewModel.scroll.value
        )
    }
}
