package app.about3

import app.ui.BannerPager
import app.ui.ConfirmDialog
import androidx.compose.runtime.Composable
import app.ui.placeholder.StatefulEffectHandlerNoPayload
import app.lock.LockSettingsVm
import androidx.navigation.NavHostController as w_2

object PasswordScreen {
    @Composable
    fun renderPasswordScreen(
        navController: w_2,
        state: LockSettingsVm
    ) {
        BannerPager(
            title = { GestureTitle(state, navController).invoke() },
            content = {
                GestureSettingContent(state, navController).invoke(it)
            },
        )

        // Only an explicit true shows the dialog. Its only action goes back to login.
        if (state.showErrorDialog.value == true) {
            val bindErrorMsg = state.message.value
            ConfirmDialog(
                message = bindErrorMsg,
                cancelText = "",
                confirmText = "返回登录",
                onConfirm = {
                    state.backToLogin(navController)
                },
                onCancel = {}
            )
        }

        // Dismissing without confirming calls setError rather than just hiding the dialog.
        // Confirming hands the typed password check to verifyPassword.
        if (state.showVerifyDialog.value == true){
            ConfirmDialog(
                title = "验证密码",
                content = {
                    PasswordVerifyDialog(state).invoke(this)
                },
                onDismiss = {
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
            state = state.loading.value,
            onSuccess = null,
        )

    }
}
