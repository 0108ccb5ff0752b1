/*
 * Lays out one detail line as a full-width row: the label on the left at its natural width, then
 * the value filling the rest and aligned to the end. When the row is copyable, only the value text
 * takes the tap. The tap writes value to the clipboard through the platform ClipboardManager and
 * shows a toast.
 */
package transaction.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.ui.ErrorViews

/**
 * One "label  value" line of an order or transaction detail card. A [copyable] value is copied to
 * the clipboard on a tap. [isLast] drops the bottom space of the last row.
 */
@Composable
fun DetailRow(
    label: String,
    value: String,
    valueColor: Color = ThemeState.colors().textPrimary,
    copyable: Boolean = false,
    isLast: Boolean = false,
) {
    val context = LocalContext.current
    // Both heights leave 38dp for the content: 46 minus 4 top and 4 bottom, or 42 minus 4 top and
    // 0 bottom, so the last row loses only its trailing gap.
    Row(
        Modifier.fillMaxWidth().height(if (isLast) 42.dp else 46.dp)
            .padding(top = 4.dp, bottom = if (isLast) 0.dp else 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = ThemeState.colors().textSecondary, fontSize = 14.sp)
        // When copyable, the shown text carries a suffix, but the clip below holds only value.
        Text(
            text = if (copyable) "$value  复制" else value,
            modifier = Modifier.weight(1f).let { m ->
                if (!copyable) m else m.clickable {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The row's label becomes the clip's description.
                    clipboard.setPrimaryClip(ClipData.newPlainText(label, value))
                    ErrorViews.showToast("复制成功")
                }
            },
            color = valueColor,
            fontSize = 14.sp,
            textAlign = TextAlign.End,
        )
    }
}
