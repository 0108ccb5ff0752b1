package app.binding

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Asks before a code goes to [phone]: 确定 sends it, 取消 closes. [input] is the dialog's own
 * field state, fresh each time it opens.
 */
@Composable
fun VerifyCodeDialog(input: MutableState<TextFieldValue>, phone: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("发送验证码") },
        text = { Text("验证码将发送至 $phone") },
        confirmButton = { TextButton(onClick = onConfirm) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}
