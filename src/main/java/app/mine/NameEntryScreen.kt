/*
 * Hosts the real-name binding screen: a scaffold with a top bar and an input area that share one
 * validity state. A confirmation dialog appears when the view model requests it. Confirming it
 * launches setRealName in the view model's scope, and the screen pops itself off the back stack
 * when that call reports success. A loading dialog follows the view model's loading flag.
 */
package app.mine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.placeholder.LoadingDialog
import app.mine.realname.BindRealNameViewModel
import app.mine.realname.setRealName
import app.ui.AppScaffold
import app.ui.showConfirmDialog
import androidx.navigation.NavHostController

@Composable
fun NameEntryScreen(navController: NavHostController, viewModel: BindRealNameViewModel = viewModel()) {
    val realName = viewModel.realName.value
    // Valid means at least two characters from getRealName(), so "李" is false and "李四" is true.
    // Keying on realName rebuilds the derived state for each new value.
    val nameValid = remember(realName) { derivedStateOf { viewModel.getRealName().length > 1 } }
    val focusManager = LocalFocusManager.current
    AppScaffold(
        topBar = { RealNameContent(navController, viewModel, focusManager, nameValid)() },
        content = { contentPadding -> NameInputContent(navController, viewModel, nameValid, contentPadding) }
    )
    if (viewModel.showConfirmDialog.value) {
        // All three dialog callbacks clear isSubmitting, so dismissing, cancelling and confirming
        // leave the same flag state before confirm does its extra work.
        val onDismiss = remember(viewModel) { { viewModel.isSubmitting.value = false } }
        // The result callback navigates back only on true. The trailing Unit makes this lambda
        // return Unit instead of the launched Job.
        val onConfirm = remember(viewModel, navController) { { viewModel.isSubmitting.value = false; viewModel.viewModelScope.launch { setRealName(viewModel) { if (it) navController.popBackStack() } }; Unit } }
        val onCancel = remember(viewModel) { { viewModel.isSubmitting.value = false } }
        showConfirmDialog(
            content = { ConfirmDialogContent(viewModel) },
            onDismissRequest = onDismiss,
            onConfirm = onConfirm,
            onCancel = onCancel
        )
    }
    LoadingDialog(viewModel.loading.value)
}
