package app.network2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.ui.TextFieldCore
import app.ui.showConfirmDialog

/**
 * The image captcha the server asks for before a code is sent: the picture (a tap fetches
 * another), the field for its characters, and cancel / confirm.
 */
@Composable
fun CaptchaDialog(
    bitmap: Bitmap?,
    initialCode: String,
    onDismiss: () -> Unit,
    onRefresh: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onToggle: () -> Unit,
) {
    val code = remember { mutableStateOf(initialCode) }
    showConfirmDialog(
        title = "请输入图形验证码",
        content = {
            Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                TextFieldCore(
                    modifier = Modifier.weight(1f).height(40.dp),
                    value = code.value,
                    hint = "图形验证码",
                    singleLine = true,
                    onValueChange = { code.value = it },
                )
                if (bitmap != null && !bitmap.isRecycled) {
                    Image(bitmap.asImageBitmap(), "图形验证码", Modifier.width(90.dp).height(36.dp).clickable(onClick = onRefresh))
                } else {
                    Text("刷新", Modifier.clickable(onClick = onRefresh), color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp)
                }
            }
        },
        onCancel = onCancel,
        onConfirm = { if (code.value.isNotEmpty()) onConfirm(code.value) },
        onDismissRequest = onDismiss,
    )
}
