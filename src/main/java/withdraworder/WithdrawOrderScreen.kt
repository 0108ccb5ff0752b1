/*
 * Hosts the withdraw-order page: a scaffold with a back-navigating top bar and the content, a
 * confirm dialog driven by showCancelDialog, and a loading overlay while cancelling.
 */
package withdraworder

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.AppTopBar
import app.ui.AppScaffold
import app.ui.placeholder.LoadingOverlay
import app.ui.showConfirmDialog

@Composable
fun WithdrawOrderPage(
    navController: NavController,
    viewModel: WithdrawOrderViewModel = viewModel()
) {
    AppScaffold(
        topBar = {
            AppTopBar(
                title = "取款订单",
                onNavIconClicked = { navController.popBackStack() }
            )
        },
        content = { WithdrawOrderContent(viewModel, navController, it) }
    )

    if (viewModel.showCancelDialog.value) {
        showConfirmDialog(
            message = "如已到账，请勿取消！否则导致的任何问题平台概不负责！",
            cancelText = "我再想想",
            onCancel = { viewModel.showCancelDialog.value = false },
            confirmText = "取消订单",
            onConfirm = { viewModel.cancelOrder { navController.popBackStack() } },
            onDismissRequest = { viewModel.showCancelDialog.value = false }
        )
    }
    // Follows cancelling, which cancelOrder sets and CancelOrderAction clears.
    LoadingOverlay(visible = viewModel.cancelling.value)
}
