/*
 * Composes the letter detail screen: a scaffold with a title bar and a scrolling letter body, plus
 * overlays driven by LetterDetailViewModel flags. isReading shows the action bottom sheet.
 * isDeleting shows a confirm dialog whose positive button calls delete with the nav controller.
 * isLoading is passed to the loading dialog.
 */
package app.quanora

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.ui.placeholder.LoadingDialog
import app.theme3.ThemeState
import widget.PageScaffold
import widget.TipDialog
import widget.TitleBar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterDetailContent(navController: NavHostController, viewModel: LetterDetailViewModel) {
    // Read once per composition and handed to LetterItemContent, which draws its title, time,
    // content and attachment fields.
    val letterBean = viewModel.letterBean.value
    val listState = rememberScrollState()
    val context = LocalContext.current
    PageScaffold(
        topBar = { TitleBar(text = viewModel.title.value, actions = { SwitchLambda(0, viewModel)() }, onClick = { navController.popBackStack() }) },
        content = { LetterItemContent(listState, letterBean, navController, context)(it) }
    )
    if (viewModel.isReading.value) {
        val onDismissSheet = remember(viewModel) { { viewModel.hideSheet() } }
        // skipPartiallyExpanded opens the sheet fully instead of stopping at a partial height.
        ModalBottomSheet(
            onDismissRequest = onDismissSheet,
            modifier = Modifier,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            contentColor = ThemeState.current.sheetBackground,
            containerColor = ThemeState.current.sheetBackground,
            content = { BottomSheetContent(viewModel).invoke(this) }
        )
    }
    if (viewModel.isDeleting.value) {
        val onDismiss = remember(viewModel) { { viewModel.hideDeleteDialog() } }
        // Keyed on both viewModel and navController because delete receives the controller, so a
        // new controller yields a new lambda.
        val onConfirm = remember(viewModel, navController) { { viewModel.delete(navController) } }
        // A no-op dismiss handler means only the two buttons act on the dialog.
        val onCancel = remember { {} }
        TipDialog(
            title = "温馨提示",
            content = "删除后将无法恢复，确定要删除吗？",
            negativeText = "取消",
            positiveText = "确定",
            onNegativeClick = onDismiss,
            onPositiveClick = onConfirm,
            onDismiss = onCancel,
        )
    }
    // Always composed; the loading flag passed in decides whether it shows.
    LoadingDialog(viewModel.isLoading.value, null)
}
