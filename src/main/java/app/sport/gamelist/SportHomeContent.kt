/*
 * Builds the sport home scaffold body as a full-size box in which a tap clears focus. The box
 * holds a column showing either the league list or the game list, chosen by the home view model's
 * sport type. The date bar and a deposit order button are stacked over it at the bottom end.
 */
package app.sport.gamelist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.betting.DepositOrderScreen
import app.home2.SportHomeVm
import app.league.LeagueList
import app.league.LeagueListViewModel
import com.dravitro.business.sport.bean.SportMainType

internal fun SportHomeContent(
    focusManager: FocusManager,
    controller: androidx.navigation.NavHostController,
    sportHomeVm: SportHomeVm,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Box(
        modifier = Modifier.fillMaxSize().pointerInput(Unit, SportHomeLoadCoroutine(focusManager)),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // Only the column takes the scaffold padding. Later children of the outer box ignore it.
        Column(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // The championship sport type uses its own LeagueListViewModel. Every other type
                // renders the game list from the home view model's collected state.
                if (sportHomeVm.sportType() == SportMainType.Champain.value) {
                    val androidViewModel: LeagueListViewModel = viewModel()
                    // Copied on every recomposition, so LeagueList sees the current ball type even
                    // before the effect below runs.
                    androidViewModel.selectedBallType.value = sportHomeVm.selectedBallType()
                    val counter = sportHomeVm.selectedBallType()
                    // Keyed on the selected ball type, so the effect restarts and reloads the
                    // leagues whenever the selection changes. With the same key it does not rerun
                    // on recomposition.
                    LaunchedEffect(counter, BallTypeSelectCoroutine(sportHomeVm, androidViewModel))
                    val ballTypeValue = androidViewModel.selectedBallType.value
                    LeagueList(
                        controller,
                        ballTypeValue,
                        LoadListReference(androidViewModel),
                        androidViewModel.scale.collectAsStateWithLifecycle().value,
                        androidViewModel.leagues.value,
                    )
                } else {
                    // The game list state is collected here, so a new value recomposes this
                    // branch.
                    GameListContent(controller, sportHomeVm, sportHomeVm.gameListState.collectAsState().value)
                }
            }
        }
        // Drawn after the column, so the bar lies on top of the list in the bottom-end corner.
        GameDateBar(controller, sportHomeVm)
        // The padding lifts the deposit button 58 dp off the bottom and 17 dp off the end edge.
        DepositOrderScreen(controller, Modifier.padding(end = 17.dp, bottom = 58.dp))
    }
}
