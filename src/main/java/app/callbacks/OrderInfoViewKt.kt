/*
 * Renders deposit-order detail rows and the order screen that counts down and lets the user
 * cancel. InfoRow draws a labeled value with an optional copy button and note, and InfoRowNoCopy
 * is the same row without the button. OrderCancelContent ties a timer to DepositOrderVm, hosts the
 * order content under a title bar, and raises a confirmation dialog whenever vm.hasError is set.
 * Cancellation runs in the view model's scope, and vm.cancelling drives both a loading overlay and
 * a guard against starting a second cancel job.
 */
@file:JvmName("OrderInfoViewKt")

package app.callbacks

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.Status
import app.deposit.order.DepositOrderVm
import app.compose.TimedEffect
import app.theme3.ThemeState
import app.ui.BannerPager
import app.ui.ErrorViews
import app.ui.gapButtonWithContent as LabelButton
import app.deposit.order.CancelOrderJob
import app.ui.placeholder.LoadingOverlay
import app.ui.showConfirmDialog
import androidx.navigation.NavController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.TitleBar

@Composable
fun InfoRow(
    label: String,
    value: String,
    showCopy: Boolean = true,
    note: String = ""
) {
    // An empty value hides the whole row, including its label, note and divider.
    if (value.isEmpty()) return

    val clipboard = LocalClipboardManager.current

    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().height(40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "$label: ",
                fontSize = 14.sp,
                color = ThemeState.colorScheme.textSecondary
            )
            // The weight takes the width left after the label and button, so long values are cut
            // to one ellipsized line rather than pushing the copy button off screen.
            Text(
                value,
                Modifier.weight(1f, fill = true).padding(end = 10.dp),
                fontSize = 14.sp,
                color = ThemeState.colorScheme.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (showCopy) {
                // The click lambda is remembered per clipboard and value, so it is rebuilt when
                // the value changes and never copies a stale string.
                LabelButton(
                    Modifier
                        .border(1.dp, ThemeState.colorScheme.accent, RectangleShape)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    "复制",
                    fontSize = 12.sp,
                    color = ThemeState.colorScheme.accent,
                    onClick = remember(clipboard, value) {
                        { clipboard.setText(androidx.compose.ui.text.AnnotatedString(value)) }
                    },
                )
            }
        }
        if (note.isNotEmpty()) {
            Text(
                note,
                Modifier.padding(bottom = 4.dp),
                color = ThemeState.colorScheme.noteColors().text,
                fontSize = 12.sp
            )
        }
        ErrorViews.showDivider()
    }
}

@Composable
fun InfoRowNoCopy(label: String, value: String, note: String = "") {
    InfoRow(label, value, false, note)
}

@Composable
fun OrderCancelContent(navController: NavController, vm: DepositOrderVm) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val status = app.compose.rememberStatusState(Status.START)
    // On each tick, a true result from updateCountdown stops the timer and leaves the screen; an
    // orderStatus other than 1 only stops the timer, leaving the screen open.
    val onTimerChange = remember(vm, status, navController) {
        { if (vm.updateCountdown()) { status.cancel(); navController.popBackStack() }; if (vm.orderStatus.value != 1) status.cancel() }
    }
    TimedEffect(status, onTimerChange)
    BannerPager({ TitleBar("存款订单", onBack = { navController.popBackStack() }) },
        { DepositScreen(vm, navController, context, coroutineScope)(it) }
    )

    if (vm.hasError.value) {
        // Clearing the flag first closes the dialog. The cancelling check keeps repeated taps from
        // launching a second CancelOrderJob, and launching in viewModelScope lets the job finish
        // after this composable leaves.
        val onDismiss = remember(vm, navController) {
            { vm.hasError.value = false; if (!vm.cancelling.value) { vm.setCancelling(true); vm.viewModelScope.launch { CancelOrderJob(vm) { navController.popBackStack() } } } }
        }
        val onClick = remember(vm) {
            { vm.hasError.value = false }
        }
        val onConfirm = remember(vm) {
            { vm.hasError.value = false }
        }
        // The cancel-labelled button runs the actual cancellation. The confirm button and
        // dismissing outside only clear the flag and keep the order.
        showConfirmDialog(
            title = "如已完成付款，请勿取消！否则导致存款不到账，平台不负责！",
            cancelText = "确定取消",
            onCancel = onDismiss,
            confirmText = "我再想想",
            onDismissRequest = onClick,
            onConfirm = onConfirm
        )
    }
    // The overlay stays up while the cancel job runs.
    LoadingOverlay(vm.cancelling.value)
}
