/*
 * Wraps caller content in a click modifier that opens and closes a modal sheet showing
 * PaymentNoticeContent. Both flags are rememberSaveable, so they survive recreation, and the sheet
 * content shares them.
 */
package app.payment.notice

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import app.theme3.ModalSheet
import app.ui.placeholder.LoadingOverlay

@Composable
fun NoticeContent(content: @Composable (Modifier) -> Unit) {
    val showNotice = rememberSaveable {
        mutableStateOf(false)
    }
    val showSupportChannel = rememberSaveable {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each click flips the flag, so a second tap while the sheet is open closes it; dismissing the
    // sheet only ever sets it to false.
    content(Modifier.clickable {
        showNotice.value = !showNotice.value
    })
    if (showNotice.value) {
        ModalSheet(onDismissRequest = { showNotice.value = false }, DialogProperties()) {
            PaymentNoticeContent(
                showNotice = showNotice,
                context = context,
                scope = scope,
                showSupportChannel = showSupportChannel
            )
        }
    }
    // Placed outside the if, so it stays composed with the support-channel flag even after the
    // sheet closes.
    LoadingOverlay(showSupportChannel.value, null)
}
