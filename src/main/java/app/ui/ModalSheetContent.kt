/*
 * Fills a bottom sheet's column with an optional header and then the caller's lazy list. The
 * header holds a centred title, the message text pinned to its start edge and a 4dp divider below.
 * It appears only when the title or the message is non-empty, and with both empty only the list is
 * shown. Tapping the message is the only place here that calls onConfirm.
 */
package app.ui

import app.compose.click
import theme.appColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * 底部弹窗内容：标题栏（标题、可点击的消息文字、分隔线）及下方列表。
 */
internal class ModalSheetContent(
    private val title: String,
    private val message: String,
    private val content: LazyListScope.() -> Unit,
    private val titleStyle: TextStyle,
    private val onConfirm: () -> Unit,
    private val messageStyle: TextStyle
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        if (title.isNotEmpty() || message.isNotEmpty()) {

            // With zero horizontal padding the message can reach the sheet's start edge. The
            // header gets 14dp above and below.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = 14.dp
                )

            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                // Title and message share one Box, so when both are present they sit in the same
                // row, with the title centred and the message at the start.
                if (title.isNotEmpty())
                    Text(
                        text = title,
                        style = titleStyle
                    )

                if (message.isNotEmpty())
                    Text(
                        text = message,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .click { onConfirm() }
                            .padding(horizontal = 10.dp),
                        style = messageStyle
                    )
            }

            showDivider(
                modifier = Modifier
                    .height(4.dp)
                    .fillMaxWidth(),
                color = appColors().divider
            )

        }

        // The caller's content lambda builds the list items, and the column wraps its height to
        // fit them.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            content = content
        )
    }
}
