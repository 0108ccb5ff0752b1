/*
 * Builds the gesture settings screen: a scaffold whose body shares one LockStatusVm, plus a
 * confirmation dialog that gates enabling the gesture.
 */
package app.about3

import app.ui.AppScaffold
import app.ui.showConfirmDialog as ConfirmDialog
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.callbacks.CancelDialogTitle
import app.compose.ComposeHelpers
import app.lock.*
import androidx.navigation.NavHostController

object GestureSettingsScreen {
    @Composable
    fun renderGestureSettings(
        navController: NavHostController,
        viewModel: LockStatusVm = viewModel()
    ) {
        // Calls refresh on every resume, not only on first composition.
        ComposeHelpers.LifecycleEffect(onResume = { viewModel.refresh() })
        AppScaffold(
            topBar = { CancelDialogTitle(1, navController) },
            content = {
                GesturePasswordContent(viewModel, navController).invoke(it)
            },
        )
        // The dialog is drawn after the scaffold so it overlays it. Dismiss calls closeConfirm,
        // cancel calls reset, and only confirm proceeds to enableGesture.
        if (viewModel.showEnableConfirm.value == true) {
            ConfirmDialog(
                message = "开启手势密码，系统将默认记住您的账户密码，进入免登录状态",
                confirmText = "继续开启",
                onDismissRequest = { viewModel.closeConfirm() },
                onConfirm = {
                    viewModel.enableGesture(navController)
                },
                onCancel = { viewModel.reset() }
            )
        }

    }
}
