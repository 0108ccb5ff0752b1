/*
 * When invoked, shows a copy-success toast and then puts the given entry's content on the
 * clipboard as an AnnotatedString.
 */
package app.contact

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.ui.ErrorViews
import com.dravitro.bean.BaseInfo

class CopyInfoCallback(val clipboardManager: ClipboardManager, val info: BaseInfo) : () -> Unit {
    override fun invoke() {
        ErrorViews.showToast("复制成功")
        clipboardManager.setText(AnnotatedString(info.content))
    }
}
