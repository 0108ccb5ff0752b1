package gamedetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.prediction.ui.ScorePredictionScreen
import app.util2.PagingResult

/**
 * The match page's dialogs over its content: the stream's important-info button (showBottomSheet) opens the
 * match's score predictions from the bottom; its cross or a tap outside closes them.
 */
@Composable
fun GameDetailDialogs(vm: GameDetailVm) {
    val game = (vm.uiState.value as? PagingResult.Success)?.data ?: return
    if (vm.showBottomSheet.value) {
        val close = { vm.showBottomSheet.value = false }
        Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                ScorePredictionScreen(Modifier.fillMaxWidth().fillMaxHeight(0.6f), game.gameId, close, game.leftTeamName, game.rightTeamName)
            }
        }
    }
}
