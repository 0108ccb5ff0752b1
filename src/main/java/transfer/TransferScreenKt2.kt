package transfer

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.actions.HomeNavAction
import app.ui.BannerPager
import app.ui.placeholder.LoadingOverlay
import app.ui.showConfirmDialog
import app.ui.showContentDialog
import app.dispatch.ActionDispatcher
import app.dispatch.ClickDispatcher
import app.callbacks.ActionCallback
import app.callbacks.ActionRunner
import app.callbacks.DepositCallback
import app.ui.ActionHandler
import app.ui.ClickHandler
import app.ui.MultiActionRunnable
import app.ui.StateActionHandler

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TransferScreen(
    navController: NavController,
    viewModel: TransferVm = viewModel()
) {
    val scrollState = rememberScrollState()
    val showPinDialog = remember {
        mutableStateOf(false)
    }
    val contentFlag = remember {
        mutableStateOf(false)
    }

    val imeVisible = WindowInsets.isImeVisible
    val density = LocalDensity.current

    // Keyed on imeVisible, so this runs on first composition and again on every keyboard show or
    // hide.
    LaunchedEffect(imeVisible) {
        // This must be read before the write below, or the shown-then-hidden check can never pass.
        val wasVisible = viewModel.isKeyboardShowing // 记录键盘之前是否显示

        viewModel.isKeyboardShowing = imeVisible // 更新状态

        if (imeVisible) {
            // 键盘弹出时立即滚动
            scrollState.scrollTo(scrollState.maxValue)
        } else if (wasVisible && !imeVisible) {
            // 只有在键盘之前显示过且现在消失了才处理失焦
            // 键盘隐藏时清除焦点
            viewModel.pin.textFields[0].data.value.field.requester.freeFocus()
        }
    }

    BannerPager(
        topBarContent = { TransferTopBar(navController) }
    ) {
        TransferContent(scrollState, viewModel, showPinDialog, navController, contentFlag)
    }

    if (viewModel.isPinVisible.value) {
        // A new list is built on every pass, with the central wallet first and the venues after
        // it. remember compares keys with equals, so the callback is kept while the contents stay
        // the same.
        val list = mutableListOf(TransferVm.createCentralWallet())
        list.addAll(viewModel.getVenueGames())
        showContentDialog(
            modifier = Modifier.fillMaxHeight(0.9f),
            title = "选择钱包",
            onDismiss = remember(viewModel) {
                ActionRunner(5, viewModel)
            },
            content = remember(list, viewModel) {
                DepositCallback(list, 1, viewModel)
            }
        )
    }

    // These dialog checks are independent, so more than one dialog can be shown in the same
    // composition.
    if (viewModel.isSubmitting.value) {
        showConfirmDialog(title = "温馨提示", onDismiss = remember(viewModel) {
            StateActionHandler(viewModel, 2, showPinDialog)
        },
            message = "是否关闭自动转账功能？",
            onConfirm = remember(viewModel) {
                MultiActionRunnable(1, viewModel)
            },
            onCancel = remember(viewModel) {
                ActionCallback(4, viewModel)
            })
    }

    if (viewModel.outError.value.isNotEmpty()) {
        showConfirmDialog(title = "温馨提示", onDismiss = remember(viewModel) {
            ActionHandler(3, viewModel)
        },
            message = viewModel.outError.value,
            onConfirm = remember(viewModel) {
                ActionDispatcher(2, viewModel)
            },
            onCancel = remember(viewModel) {
                ClickHandler(3, viewModel)
            },
            confirmText = "继续转账"
        )
    }
    if (viewModel.inError.value.isNotEmpty()) {
        showConfirmDialog(
            title = "温馨提示",
            message = viewModel.inError.value,
            cancelText = "",
            onDismiss = remember(viewModel) {
                ClickDispatcher(2, viewModel)
            },
            onConfirm = remember(viewModel) {
                HomeNavAction(5, viewModel)
            },
        )
    }

    LoadingOverlay(loading = viewModel.isTransferring.value)
}
