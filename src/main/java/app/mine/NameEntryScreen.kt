package app.mine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dispatch.ActionDispatcher
import f2.e2_2
import app.ui.placeholder.LoadingDialog
import app.mine.realname.BindRealNameViewModel
import app.ui.ActionHandler
import app.ui.BannerPager
import widget.ConfirmDialog
import app.ui.MultiActionRunnable
import widget.ViewModelNavAction
import androidx.navigation.NavHostController as w_2

@Composable
fun NameEntryScreen(navController: w_2, viewModel: BindRealNameViewModel = viewModel()) {
    val realName = viewModel.realName
    // Keyed on realName, so a fresh derived state is built for each new name. The header and the
    // input both read this same instance.
    val nameValid = remember(realName) { derivedStateOf(MultiActionRunnable(9, viewModel)) }
    val focusManager = e2_2.g_4.current
    BannerPager(
        content = { NameEntryHeader(navController, viewModel, focusManager, nameValid) },
        containerContent = { contentPadding -> NameInputContent(navController, viewModel, nameValid, contentPadding) }
    )
    // The dialog and its three callbacks exist only while showConfirmDialog is true. Each callback
    // is remembered against the objects it captures.
    if (viewModel.showConfirmDialog.value) {
        val onDismiss = remember(viewModel) { ActionHandler(9, viewModel) }
        val onConfirm = remember(viewModel, navController) { ViewModelNavAction(viewModel, 4, navController) }
        val onCancel = remember(viewModel) { ActionDispatcher(10, viewModel) }
        ConfirmDialog(
            content = { ConfirmDialogContent(viewModel) },
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            onCancel = onCancel
        )
    }
    // Always composed. Whether it shows is left to loading.value.
    LoadingDialog(viewModel.loading.value)
}
