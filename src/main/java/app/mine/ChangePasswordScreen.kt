/*
 * Builds the change-password page: three remembered focus flags and the focus manager go with the
 * ModifyPasswordVm into ChangePasswordFormContent, and a LoadingDialog follows the view model's
 * loading value.
 */
package app.mine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.AppScaffold
import app.ui.TitleBar
import app.ui.placeholder.LoadingDialog
import password.ModifyPasswordVm

@Composable
fun ChangePasswordScreen(
    navController: androidx.navigation.NavHostController,
    modifyPwdVm: ModifyPasswordVm = viewModel(),
) {
    val viewModel = modifyPwdVm
    val focusManager = LocalFocusManager.current
    // Remembered here because the scaffold content builds a new ChangePasswordFormContent on each
    // pass, so the flags must outlive it.
    val oldPwdVisible = remember { mutableStateOf(false) }
    val newPwdVisible = remember { mutableStateOf(false) }
    val confirmPwdVisible = remember { mutableStateOf(false) }
    AppScaffold(
        topBar = { TitleBar("修改密码", onBack = { navController.popBackStack() }) },
        content = { contentPadding ->
            ChangePasswordFormContent(viewModel, focusManager, navController, oldPwdVisible, newPwdVisible, confirmPwdVisible)(contentPadding)
        }
    )
    LoadingDialog(viewModel.loading.value)
}
