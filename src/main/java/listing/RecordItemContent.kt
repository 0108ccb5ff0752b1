/*
 * Renders one row of a paged prize summary list: the serial number, the prize name and the count,
 * in three equal-width columns.
 */
package listing

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.theme3.ThemeState.colorScheme
import com.dravitro.api.LotteryRecordTotalItemBean

/**
 * Wraps the paged items so a caller can draw any index by invoking the instance.
 */
class RecordItemContent(
    private val items: LazyPagingItems<LotteryRecordTotalItemBean>,
) {
    @Composable
    operator fun invoke(index: Int) {
        // Reading items[index] also tells the paging library that this position was accessed,
        // which can trigger loading of nearby pages. A null placeholder renders nothing.
        val bean = items[index] ?: return
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .height(30.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The serial column counts from 1.
            Text(text = (index + 1).toString(),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = TextStyle(color = colorScheme.secondary, fontSize = 12.sp))
            Text(text = bean.name,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = TextStyle(color = colorScheme.secondary, fontSize = 12.sp))
            // count is shown with toString, so it appears without any grouping or unit.
            Text(text = bean.count.toString(),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = TextStyle(color = colorScheme.secondary, fontSize = 12.sp))
        }
    }
}
