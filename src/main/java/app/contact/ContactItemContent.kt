/*
 * Renders one contact row by reading the BaseInfo at the given index and passing its fields to
 * InfoRow, with the copy action wired to the callback and the link action to the context. Which of
 * the two buttons shows depends on the entry's content and value.
 */
package app.contact

import android.content.Context
import androidx.compose.runtime.Composable
import com.dravitro.bean.BaseInfo
import f2.b2_2
import app.lazy.state.c_2

internal class ContactItemContent(
    private val baseInfoList: List<BaseInfo>,
    private val callback: b2_2,
    private val context: Context,
) {

    @Composable
    operator fun invoke(
        scope: c_2, index: Int
    ) {
        // Throws IndexOutOfBoundsException when index is outside baseInfoList, so callers must
        // invoke this only for indexes within the list.
        val item = baseInfoList[index]
        val title = item.title
        val content = item.content
        // Entries whose content mentions "咨询" (consultation) get the consult button instead of the copy button
        InfoRow(
            title = title,
            icon = item.icon,
            value = content,
            showCopy = item.value.isNotEmpty() && !content.contains("咨询"),
            showConsult = content.contains("咨询"),
            onCopyClick = CopyInfoCallback(callback, item),
            onActionClick = OpenLinkAction(context, item)
        )
    }

}
