package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.dravitro.api.site

/**
 * The home header's permanent address: [content] draws it with the modifier given, and a tap
 * copies the address (site.foreverDomain) for the user to keep.
 */
@Composable
fun ForeverUrlTip(content: @Composable (Modifier) -> Unit) {
    val clipboard = LocalClipboardManager.current
    content(Modifier.clickable {
        clipboard.setText(AnnotatedString(site.foreverDomain))
        showToast("复制成功")
    })
}
