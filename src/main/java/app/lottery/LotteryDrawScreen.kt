/*
 * Renders a lottery screen driven entirely by state and callbacks from the caller: a scaffold with
 * a top bar that navigates back, a body chosen by the PagingResult state, a result sheet and a
 * loading overlay. The draw callback is never invoked here; it is handed to LotteryInfoView, and
 * the caller supplies the outcome back as drawResult and isLoading. The sheet and overlay are
 * emitted after the scaffold, so they draw above it.
 */
package app.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.api.request.ApiUtils
import app.compose.dialogShape as DialogShape
import app.compose.clickable
import app.theme3.ModalSheet
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.ErrorViews
import app.ui.AppTopBar
import app.ui.placeholder.LoadingOverlay
import app.ui.placeholder.LoadingView
import app.util2.PagingResult
import com.dravitro.api.LotteryDrawResponseItem
import com.dravitro.api.LotteryInfo
import com.dravitro.api.PlayBean
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController

/**
 * Holds no state of its own, so every visible change comes from recomposing with new uiState,
 * isLoading or drawResult values; a null navController makes the back button do nothing.
 */
@Composable
fun LotteryDrawScreen(
    navController: NavHostController?,
    title: String?,
    drawType: Int,
    uiState: PagingResult<LotteryInfo>,
    retry: () -> Unit,
    draw: (index: Int, m:Int, item: PlayBean,callback: (LotteryDrawResponseItem?) -> Unit) -> Unit,
    isLoading: Boolean,
    drawResult: LotteryDrawResponseItem?,
    onDismissDrawResultDialog: () -> Unit
) {
    AppScaffold(topBar = {
        AppTopBar(title = title, onBack = { navController?.popBackStack() })
    }) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Init renders an empty box, so nothing appears until the caller moves the state to
            // Loading, Success or Failure.
            when (uiState) {
                is PagingResult.Init -> {}
                is PagingResult.Loading -> LoadingView()
                is PagingResult.Success -> {
                    LotteryInfoView(
                        navController,
                        uiState.data,
                        drawType,
                        draw
                    )
                }

                is PagingResult.Failure -> {
                    ErrorViews.showNetworkError(
                        errorMsg = ApiUtils.getErrorMessage(uiState.exception),
                        retry = { retry() }
                    )
                }
            }
        }
    }
    // The sheet exists only while drawResult is non-null, and its only exit is the button calling
    // onDismissDrawResultDialog, so the caller must set drawResult to null there or the sheet
    // stays.
    if (drawResult != null) {
        // The two false flags turn off dismissal by back press and by outside taps, and the
        // platform default width is off so the 270 dp column sets the width.
        ModalSheet(
            onDismissRequest = { onDismissDrawResultDialog() },
            properties = DialogProperties(false, false, usePlatformDefaultWidth = false)
        ) {
            Column(
                modifier = Modifier.width(270.dp).clip(DialogShape).clipToBounds()
                    .background(ThemeState.colorScheme.surface, DialogShape)
            ) {
                // Status 3 shows the server message as is; any other status builds the text from
                // prizeName, amount and remark, so prizeName A, amount 5 and remark x give the
                // phrase ending in A：5元 x.
                Text(
                    text = if (drawResult.status == 3) {
                        drawResult.message
                    } else "恭喜您抽中${drawResult.prizeName}：${drawResult.amount}元 ${drawResult.remark}",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 12.sp
                    )
                )
                ErrorViews.showDivider()
                Text(
                    text = "我知道了",
                    modifier = Modifier.fillMaxWidth().clickable(onClick = { onDismissDrawResultDialog() })
                        .padding(vertical = 10.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = ThemeState.colorScheme.accent,
                        fontSize = 16.sp
                    )
                )
            }
        }
    }
    // Placed last so that, while isLoading is true, it covers both the scaffold and the result
    // sheet.
    LoadingOverlay(visible = isLoading)
}
