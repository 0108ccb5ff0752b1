/*
 * Shows a top bar titled for identity authentication while the view model's step is 0 and for
 * password change otherwise; back pops the navigation stack.
 */
package app.mine

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import password.ModifyPasswordVm
import app.ui.AppTopBar

/**
 * 认证步骤标题内容
 */
@Composable
private fun AuthTitleContent(navController: NavController, viewModel: ModifyPasswordVm) {
    val title = if (viewModel.step.value == 0) "身份认证" else "修改密码"

    AppTopBar(
        title = title,
        onBackClick = { navController.popBackStack() }
    )
}
