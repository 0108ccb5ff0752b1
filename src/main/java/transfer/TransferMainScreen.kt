/*
 * Builds the transfer screen: a banner pager with the transfer button as its header and the
 * transfer content as its body. On top of that sit overlays driven by view model state: a wallet
 * picker, a confirm for turning auto transfer off, out and in error dialogs, and a loading
 * overlay. Each dialog shows only while its flag is true or its message is non-empty, and every
 * button clears that same state, so the view model alone decides what is on screen. An effect
 * keyed on keyboard visibility scrolls to the bottom when the keyboard opens and drops focus when
 * it closes.
 */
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
import app.ui.BannerPager
import app.ui.placeholder.LoadingOverlay
import app.ui.showConfirmDialog
import app.ui.showContentDialog
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.platform.LocalFocusManager
import androidx.navigation.NavHostController

@OptIn(ExperimentalLayoutApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun TransferScreen(
    navController: NavController,
    viewModel: TransferVm = viewModel()
) {
    val scrollState = rememberScrollState()
    val showPinDialog = viewModel.settingAutoTransfer
    // Remembered across recompositions and handed to `TransferContent`, which owns its meaning.
    val contentFlag = remember {
        mutableStateOf(false)
    }

    val imeVisible = WindowInsets.isImeVisible
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current

    // Reruns on every keyboard show or hide. `wasVisible` is read before it is overwritten, so
    // focus is cleared only on a shown-to-hidden change and not when the screen first composes
    // with the keyboard hidden.
    LaunchedEffect(imeVisible) {
        val wasVisible = viewModel.isKeyboardShowing // 记录键盘之前是否显示

        viewModel.isKeyboardShowing = imeVisible // 更新状态

        if (imeVisible) {
            // 键盘弹出时立即滚动
            scrollState.scrollTo(scrollState.maxValue)
        } else if (wasVisible && !imeVisible) {
            // 只有在键盘之前显示过且现在消失了才处理失焦
            // 键盘隐藏时清除焦点
            focusManager.clearFocus()
        }
    }

    // Callers must pass a `NavHostController`; the cast throws for any other `NavController`.
    BannerPager(
        header = { TransferButton(navController as NavHostController) }
    ) {
        TransferContent(it, scrollState, viewModel, navController as NavHostController, showPinDialog, contentFlag)
    }

    if (viewModel.isPinVisible.value) {
        // The list is rebuilt on each recomposition, with the central wallet at index 0 and the
        // venue games after it. For example, two venue games give three rows. Each row gets a copy
        // of the list.
        val list = mutableListOf(TransferVm.createCentralWallet())
        list.addAll(viewModel.getVenueGames())
        showContentDialog(
            modifier = Modifier.fillMaxHeight(0.9f),
            title = "选择钱包",
            onDismissRequest = remember(viewModel) { { viewModel.isPinVisible.value = false } },
            content = {
                // One row a wallet; a tap picks it for the side being chosen and closes the list.
                items(list.size) { VenueGameItem(ArrayList(list), viewModel)(this, it) }
            }
        )
    }

    // Cancel and dismiss also set `settingAutoTransfer` back to false. Confirm only closes this
    // dialog and asks the view model to turn the mode off, with an empty callback.
    if (viewModel.isSubmitting.value) {
        showConfirmDialog(title = "温馨提示", onDismissRequest = remember(viewModel) {
            { viewModel.isSubmitting.value = false; showPinDialog.value = false }
        },
            message = "是否关闭自动转账功能？",
            onConfirm = remember(viewModel) {
                { viewModel.isSubmitting.value = false; viewModel.setAutoTransfer(false) {} }
            },
            onCancel = remember(viewModel) {
                { viewModel.isSubmitting.value = false; showPinDialog.value = false }
            })
    }

    // An empty `outError` means no error, so every button resets it to "" to close the dialog.
    if (viewModel.outError.isNotEmpty()) {
        showConfirmDialog(title = "温馨提示", onDismissRequest = remember(viewModel) {
            { viewModel.outError = "" }
        },
            message = viewModel.outError,
            // Going on moves the whole amount asked for anyway (allOut).
            onConfirm = remember(viewModel) {
                { viewModel.outError = ""; viewModel.transfer(true) }
            },
            onCancel = remember(viewModel) {
                { viewModel.outError = "" }
            },
            confirmText = "继续转账"
        )
    }
    // An empty `cancelText` leaves a confirm-only dialog. Both ways out just clear `inError`.
    if (viewModel.inError.isNotEmpty()) {
        showConfirmDialog(
            title = "温馨提示",
            message = viewModel.inError,
            cancelText = "",
            onDismissRequest = remember(viewModel) {
                { viewModel.inError = "" }
            },
            onConfirm = remember(viewModel) {
                { viewModel.inError = "" }
            },
        )
    }

    // Covers the screen for as long as `isTransferring` is true.
    LoadingOverlay(visible = viewModel.isTransferring.value)
}
