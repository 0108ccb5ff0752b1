/*
 * Composes the lock-password screen from one LockSettingsVm: a scaffold with title and content,
 * then up to two dialogs and a loading handler. Each is driven by a view-model flag that is read
 * on recomposition.
 */
package app.about3

import app.ui.AppScaffold
import app.ui.showConfirmDialog as ConfirmDialog
import androidx.compose.runtime.Composable
import app.lock.*
import androidx.navigation.NavHostController

object PasswordScreen {
    @Composable
    fun renderPasswordScreen(
        navController: NavHostController,
        viewModel: LockSettingsVm
    ) {
        AppScaffold(
            topBar = { GestureTitle(viewModel, navController) },
            content = {
                GestureSettingContent(it, viewModel, navController)
            },
        )

        // Cancel and dismiss are empty here, so backToLogin from the confirm action is the only
        // thing this dialog can trigger.
        if (viewModel.showErrorDialog) {
            val bindErrorMsg = viewModel.message
            ConfirmDialog(
                message = bindErrorMsg,
                cancelText = "",
                confirmText = "返回登录",
                onConfirm = {
                    viewModel.backToLogin(navController)
                },
                onCancel = {},
                onDismissRequest = {}
            )
        }

        // A dismiss request calls setError, cancel does nothing, and verifyPassword runs only on
        // confirm.
        if (viewModel.showVerifyDialog){
            ConfirmDialog(
                title = "验证密码",
                content = {
                    PasswordVerifyDialog(viewModel).invoke(this)
                },
                onDismissRequest = {
                    viewModel.setError()
                },
                onCancel = {},
                onConfirm = {
                    viewModel.verifyPassword(navController)
                }
            )
        }

        // Receives the loading state with no success callback.
        StatefulEffectHandlerNoPayload(
            state = viewModel.loading,
            onSuccess = null,
        )

    }
}
