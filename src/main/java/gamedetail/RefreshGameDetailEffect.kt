package gamedetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Loads the game detail once when this effect enters composition.
 */
@Composable
fun RefreshGameDetailEffect(viewModel: GameDetailVm) {
    // The Unit key means recomposition never reloads; only re-entering composition does.
    LaunchedEffect(Unit) {
        viewModel.loadGame()
    }
}
