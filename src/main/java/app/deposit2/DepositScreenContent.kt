package app.deposit2

import androidx.compose.runtime.Composable
import app.share.ShareViewModel
import app.ui.TitleBarScreen
import androidx.compose.runtime.MutableState as q1_2
import androidx.navigation.NavHostController as w_2

@Composable
internal fun DepositScreenContent(
    safeSender: String,
    pageState: q1_2<UiState<Any?>>,
    listener: ShareViewModel,
    navigator: w_2
) {
    // The sender string doubles as the title text; closing is delegated to the navigator.
    TitleBarScreen(
        title = safeSender,
        content = {
            DepositStateContent(pageState, listener, safeSender)
        },
        closeAction = { navigator.p() },
    )
}
