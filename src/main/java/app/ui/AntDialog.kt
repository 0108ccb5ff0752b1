package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/** A message dialog with a left and a right button (the confirm dialog's cancel and confirm). */
@Composable
fun AntDialog(
    properties: DialogProperties = DialogProperties(),
    message: String,
    leftBtnText: String,
    onLeftBtnClick: () -> Unit,
    rightBtnText: String,
    onRightBtnClick: () -> Unit,
    onDismiss: () -> Unit,
) = showConfirmDialog(
    properties = properties, message = message, cancelText = leftBtnText, onCancel = onLeftBtnClick,
    confirmText = rightBtnText, onConfirm = onRightBtnClick, onDismissRequest = onDismiss,
)
