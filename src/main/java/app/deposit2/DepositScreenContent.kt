/*
 * Shows the deposit state view inside a title bar screen whose title is the sender string.
 */
package app.deposit2

import androidx.compose.runtime.Composable
import app.share.ShareViewModel
import app.ui.TitleBarScreen
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

@Composable
internal fun DepositScreenContent(
    safeSender: String,
    pageState: MutableState<UiState<Any?>>,
    listener: ShareViewModel,
    navigator: NavHostController
) {
    // The same safeSender string is both the title and the value handed down for the first-deposit
    // call.
    TitleBarScreen(
        title = safeSender,
        content = {
            DepositStateContent(pageState, listener, safeSender)
        },
        closeAction = { navigator.p() },
    )
}
