/*
 * Renders one row of a paged date wheel. For a given page index it draws the matching label plus
 * unit in a fixed-height, centred box. It uses one colour when that index is the pager's current
 * page and another colour otherwise. The owner supplies the shared PagerState, so the colour of
 * every row follows the pager's position.
 */
package app.ui

import theme.appColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * 日期滚轮中的单页内容：当前页使用选中颜色，其余页使用普通颜色。
 */
class DatePageItem(
    private val items: List<String>,
    private val spacerHeight: Int,
    private val unit: String,
    private val pagerState: PagerState,
    private val fontSize: TextUnit
) {

    @Composable
    operator fun invoke(
        page: PagerScope,
        index: Int,
    ) {
        // An index outside items draws nothing at all, so pages beyond the list get no box and
        // take no height.
        if (index in items.indices) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(spacerHeight.dp),
                contentAlignment = Alignment.Center
            ) {
                // pagerState.currentPage is read during composition, so a page change recomposes
                // the rows and moves the selected colour.
                val style = TextStyle(
                    color = if (index == pagerState.currentPage) {
                        appColors().selectedText
                    } else {
                        appColors().unselectedText
                    }
                )

                // For item "5" and unit "m" the label is "5m". It stays on one line and is cut
                // with an ellipsis when it is wider than the row.
                Text(
                    text = "${items[index]}$unit",
                    fontSize = fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style
                )
            }
        }
    }
}
