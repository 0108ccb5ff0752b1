/*
 * Builds the sign-in screen's top bar, which shows the title, the share button as its action and a
 * back arrow that moves up the navigation stack.
 */
package activity.checkin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.share.ShareViewModel
import app.ui.AppTopBar

/**
 * SignInDialogContent returns a composable lambda, so the actions slot calls that lambda at once
 * to emit the button.
 */
internal fun SignInPageContent(
    title: String,
    shareState: DateCheckInUiState,
    viewModel: ShareViewModel,
    navController: NavController
): @Composable () -> Unit = {
    AppTopBar(
        title = title,
        actions = { SignInDialogContent(title, shareState, viewModel)() },
        onBack = {
            navController.navigateUp()
        }
    )
}
