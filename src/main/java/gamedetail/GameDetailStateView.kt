/*
 * Lays out the game detail screen over a sport icon. Only a Success paging state shows a column
 * with a square info area, badges and scores, with the stream view stacked over it in the same
 * box. The item panel is drawn last, whatever the state, so it sits above everything else.
 */
package gamedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.ChatVm
import com.dravitro.business.sport.bean.GameBean
import app.ui.items.ItemComposables
import app.util2.PagingResult
import app.ui.TopBarHeight
import app.ui.items.GameDetailStreamView

@Composable
internal fun GameDetailView(
    modifier: Modifier,
    uiState: PagingResult<GameBean>,
    vm: GameDetailVm,
    chatVm: ChatVm
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Drawn first, so it lies beneath all other content in the box, even while the state isn't
        // Success.
        drawSportIcon(vm.gameParam.sportType)
        if (uiState is PagingResult.Success) {
            val game = uiState.data
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Square area below the status bar, pushed down by the top bar height
                Column(
                    Modifier.statusBarsPadding().fillMaxWidth().aspectRatio(1f).padding(top = TopBarHeight),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    renderInfo(Modifier.fillMaxSize(), game)
                }
                drawGameBadges(vm, game)
                vm.renderScores(game)
            }
            // Gets the latest orientation from vm.orientationFlow and recomposes whenever that
            // flow emits a new value.
            GameDetailStreamView(Modifier.fillMaxSize(), vm, game, vm.orientationFlow.collectAsState().value)
        }
        ItemComposables.ItemPanel(vm, chatVm)
    }
}
