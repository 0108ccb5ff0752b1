package gamedetail

import android.app.Activity
import android.content.Context
import app.chat.ChatVm
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import widget.PageScaffold
import app.sport.util.SportTokenCheck
import kotlinx.coroutines.delay

/**
 * The match page. [isLandscape] is the view model's orientation flag (true while the page is
 * held upright): upright, the page shows the header over the plays; turned, the header alone
 * (the video) fills the screen.
 */
@Composable
fun GameDetailView(
    navController: androidx.navigation.NavHostController,
    gameDetailVm: GameDetailVm,
    chatVm: ChatVm,
    isLandscape: Boolean
) {
        SportTokenCheck(navController)
        val context = LocalContext.current
        val activity = LocalView.current.context as Activity

        // The first load; the page refreshes itself afterwards (below).
        RefreshGameDetailEffect(gameDetailVm)

        val uiState = gameDetailVm.uiState.value
        StatusBarAppearanceEffect(activity, !isLandscape)

        if (!isLandscape) {
            // Always true in this branch, because it runs only when isLandscape is false.
            val backEnabled = !isLandscape
            val onBackPressed = remember(gameDetailVm, context) { { gameDetailVm.lockOrientation(context, true) } }
            BackHandler(backEnabled, onBackPressed)
            GameDetailView(Modifier.fillMaxSize(), uiState, gameDetailVm, chatVm)
        } else {
            // Refreshes every 9 seconds.
            LaunchedEffect(gameDetailVm) {
                while (true) {
                    delay(9000L)
                    gameDetailVm.loadGame()
                }
            }
            val keyboardController = LocalSoftwareKeyboardController.current
            val content = remember(keyboardController, navController, gameDetailVm, chatVm) {
                GameDetailContent(keyboardController, navController, gameDetailVm, chatVm)
            }
            PageScaffold(topBar = {}) { padding -> content(padding, uiState) }
        }
        // Drawn in both orientations after the content, so it sits on top: the league's other
        // matches, open while the VM's loading flag (the title's arrow) is set.
        ChooseAllGamesView(gameDetailVm)
}
