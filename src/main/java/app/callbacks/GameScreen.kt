/*
 * Shows the payment-account screen in an AppScaffold and overlays dialogs whose visibility comes
 * from AddAlipayVm state flags. The bookmarked flag is owned here and handed to
 * PaymentAccountScreen along with a setter lambda, so the child reports changes back up. That flag
 * and keyboard visibility together trigger an animated scroll to the bottom. ActionButton wraps
 * AccountTipContent in a Dialog and leaves dismissal to the caller.
 */
package app.callbacks

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.alipay.AddAlipayVm
import app.ui.AppScaffold
import app.ui.placeholder.LoadingDialog
import androidx.compose.foundation.rememberScrollState

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GamePage(navController: NavController, viewModel: AddAlipayVm = viewModel()) {
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val isImeVisible = WindowInsets.isImeVisible
    val density = LocalDensity.current
    var isBookmarked by remember { mutableStateOf(false) }
    val isBookmarkIcon = isBookmarked
    // Re-run whenever the keyboard shows/hides or the flag changes
    LaunchedEffect(isImeVisible, isBookmarkIcon) {
        if (isImeVisible && isBookmarked) {
            // roundToPx needs the Density receiver; at density 2.0 the target is maxValue plus 32
            // px.
            with(density) { scrollState.animateScrollTo(scrollState.maxValue + 16.dp.roundToPx()) }
        }
    }

    AppScaffold(
        topBar = { AddAlipayAccountEntry(navController) },
    ) {
        PaymentAccountScreen(it, scrollState, navController, viewModel, context, isBookmarked) { isBookmarked = it }
    }

    if (viewModel.qrText.value) {
        AlipayQrContent(viewModel)
    }
    if (viewModel.accountNo.value) {
        // Dismissing the tip dialog clears accountNo, which removes the dialog on the next
        // recomposition.
        ActionButton {
          viewModel.accountNo.value = false
        }
    }
    LoadingDialog(viewModel.agreed.value)
}

@Composable
fun ActionButton(onClick: () -> Unit) {
    Dialog(onDismissRequest = onClick) {
        AccountTipContent()
    }
}
