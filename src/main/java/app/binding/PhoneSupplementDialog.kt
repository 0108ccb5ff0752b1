package app.binding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.showConfirmDialog

/** Asks before the verification code goes to the member's bound phone ([phone], as the server masks it). */
@Composable
fun PhoneSupplementDialog(
    code: MutableState<TextFieldValue>,
    phone: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    showConfirmDialog(
        title = "发送验证码",
        message = "验证码将发送至 $phone",
        confirmText = "发送",
        onCancel = onDismiss,
        onConfirm = { onConfirm(code.value.text) },
        onDismissRequest = onDismiss,
    )
}
