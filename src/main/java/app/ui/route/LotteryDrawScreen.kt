/*
 * Wires the lottery draw destination: a title and activity id come from the previous back-stack
 * entry, a view model is built for that activity, and its UI state, dialog values and callbacks
 * are passed to the lottery draw composable.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.asStateFlow
import app.lottery.LotteryViewModel
import app.lottery.dismissDialog
import app.lottery.drawOnce

class LotteryDrawScreen(private val navController: NavHostController) : NavScreen {
    @Composable
    override operator fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // If either value is missing, the function returns before any view model is created, so
        // nothing is drawn; remember keeps the first read across recompositions.
        val title = remember { navController.previousBackStackEntry?.savedStateHandle?.get<String>("title") } ?: return
        val activityId = remember { navController.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId") } ?: return
        val viewModel = viewModel<LotteryViewModel>(factory = LotteryViewModel.Factory(activityId))
        val uiState by viewModel.uiState.asStateFlow().collectAsStateWithLifecycle()
        // Back and dismiss both just call dismissDialog; each lambda is remembered per view model
        // instance, so the child receives the same references between recompositions.
        val onBack = remember(viewModel) { { viewModel.dismissDialog() } }
        val onDraw = remember(viewModel) { viewModel::drawOnce }
        val dialogVisible = viewModel.dialogVisible.value
        val drawResult = viewModel.drawResult.value
        val onDismiss = remember(viewModel) { { viewModel.dismissDialog() } }
        app.lottery.LotteryDrawScreen(navController, title, activityId, uiState, onBack, onDraw, dialogVisible, drawResult, onDismiss)
    }

}
