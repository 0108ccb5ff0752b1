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
        state: LockSettingsVm
    ) {
        AppScaffold(
            topBar = { GestureTitle(state, navController) },
            content = {
                GestureSettingContent(it, state, navController)
            },
        )

        // Only an explicit true shows the dialog. Its only action goes back to login.
        if (state.showErrorDialog) {
            val bindErrorMsg = state.message
            ConfirmDialog(
                message = bindErrorMsg,
                cancelText = "",
                confirmText = "返回登录",
                onConfirm = {
                    state.backToLogin(navController)
                },
                onCancel = {},
                onDismissRequest = {}
            )
        }

        // Dismissing without confirming calls setError rather than just hiding the dialog.
        // Confirming hands the typed password check to verifyPassword.
        if (state.showVerifyDialog){
            ConfirmDialog(
                title = "验证密码",
                content = {
                    PasswordVerifyDialog(state).invoke(this)
                },
                onDismissRequest = {
                    state.setError()
                },
                onCancel = {},
                onConfirm = {
                    state.verifyPassword(navController)
                }
            )
        }

        // Follows the view model's loading state, with no success callback.
        StatefulEffectHandlerNoPayload(
            state = state.loading,
            onSuccess = null,
        )

    }
}
