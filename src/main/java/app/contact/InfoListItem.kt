/*
 * Supplies lazy-list item content: each index looks up its BaseInfo and draws an InfoRow with only
 * the copy button. An index outside items makes the lookup throw.
 */
package app.contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ClipboardManager
import com.dravitro.bean.BaseInfo

class InfoListItem(val items: List<BaseInfo>, val clipboardManager: ClipboardManager) {
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val info = items[index]
        val onCopyClick = remember(clipboardManager, info) { CopyInfoAction(clipboardManager, info) }
        InfoRow(
            icon = info.icon,
            title = info.title,
            value = info.content,
            onCopyClick = onCopyClick
        )
    }
}
