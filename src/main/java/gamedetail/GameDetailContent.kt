package gamedetail

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.api.request.ApiUtils
import app.betting.DepositOrderScreen as BettingOrderEntry
import com.dravitro.business.sport.bean.GameBean
import app.ui.ErrorView
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui.placeholder.LoadingView as loadingView
import app.util2.PagingResult
import app.chat.ChatVm
import chat.ui.ChatScreen

/**
 * Page body of the game detail screen: header, then either the error, the
 * loaded game or a loading view, with the bottom bar and dialogs on top.
 */
class GameDetailContent(
    @JvmField val `$keyboardController`: SoftwareKeyboardController?,
    @JvmField val `$navController`: androidx.navigation.NavHostController,
    @JvmField val `$gameSelector`: GameDetailVm,
    @JvmField val `$chatVm`: ChatVm
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues, state: PagingResult<GameBean>) {
        val keyboardController = `$keyboardController`
        val vm = `$gameSelector`
        val navController = `$navController`
        val chatVm = `$chatVm`
        // A tap anywhere on the page closes the keyboard.
        val rootModifier = Modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures { keyboardController?.hide() } }
        Row(rootModifier) {
            Box(Modifier.fillMaxHeight().weight(2.0f, true)) {
                Column(Modifier.fillMaxSize()) {
                    // Header height follows aspect ratio 1.476. For example, width 360 gives a height of
                    // about 244.
                    val headerModifier = Modifier.fillMaxWidth().aspectRatio(1.476f)
                    GameDetailView(headerModifier, state, vm, `$chatVm`)
                    // Three outcomes. Failure shows a toast with retry, success shows the game body, and
                    // any other state shows the loading view.
                    if (state is PagingResult.Failure) {
                        val errorMsg = ApiUtils.getErrorMessage(state.exception)
                        val onRetry = remember(vm) { { vm.loadGame() } }
                        ErrorView(Modifier.fillMaxSize(), errorMsg, onRetry)
                    } else if (state is PagingResult.Success) {
                        val matchBean = state.data
                        Box(Modifier.fillMaxWidth().weight(1.0f)) {
                            // The plays are shown only while the chat's list is folded away (chatVm.isLoading false).
                            if (!chatVm.isLoading.value) renderPlays(Modifier.fillMaxSize().padding(bottom = 55.dp), vm, navController, matchBean)
                            ChatScreen(Modifier.fillMaxSize(), chatVm, navController, chatVm.isLoading.value)
                            BettingOrderEntry(navController, Modifier.align(Alignment.BottomEnd).padding(end = 17.dp, bottom = 58.dp))
                        }
                    } else {
                        loadingView()
                    }
                }
                // Drawn after the column, so the title bar and the games list sit over the content.
                GameDetailHeader(navController, Modifier, vm)
                GameDetailDialogs(vm)
            }
        }
    }
}
