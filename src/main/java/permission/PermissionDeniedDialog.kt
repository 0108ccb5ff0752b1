package permission

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Tells why a permission is needed ([content]); [onResult] gets true for 去设置 (to allow it in the
 * app's settings) and false for 取消 or dismissing. [cancelable] adds the 取消 button.
 */
@Composable
fun PermissionDeniedDialog(content: @Composable () -> Unit, onResult: (Boolean) -> Unit, cancelable: Boolean) {
    AlertDialog(
        onDismissRequest = { onResult(false) },
        text = content,
        confirmButton = { TextButton(onClick = { onResult(true) }) { Text("去设置") } },
        dismissButton = if (cancelable) ({ TextButton(onClick = { onResult(false) }) { Text("取消") } }) else null,
    )
}
