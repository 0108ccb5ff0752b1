package app.mine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bindemail.BindEmailVm
import app.ui.BannerPager
import app.ui.LabelFormatter
import app.ui.TextTruncator
import app.ui.placeholder.LoadingOverlay
import app.callbacks.ChatVm
import androidx.navigation.NavHostController as w_2

@Composable
fun BindEmailContent(
    navController: w_2,
    viewModel: BindEmailVm = viewModel()
) {

    val focusManager = LocalFocusManager.current

    // Rebuilt whenever the email changes, so the error tracks the current input.
    val emailError = remember(viewModel.email) {
        derivedStateOf(TextTruncator(4, viewModel))
    }
    // Keyed on both email and code, because the code error depends on each of them.
    val codeError = remember(viewModel.email, viewModel.code.value) {
        derivedStateOf(LabelFormatter(2, viewModel))
    }

    BannerPager(
        chatVm = { ChatVm(navController)() },
        contentSlot = { padding ->
            BindEmailForm(viewModel, focusManager, navController, emailError, codeError)(padding)
        }
    )
    // Drawn after BannerPager, so while loading it sits above the whole form.
    LoadingOverlay(viewModel.loading.value)
}
