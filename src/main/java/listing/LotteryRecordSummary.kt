/*
 * Shows a totals line above a paged table of prize summaries. The totals text reads count and
 * amount state from the paging source, so it recomposes when they change. The coloured column
 * header appears only once the paged items are non-empty. Each row is drawn by RecordItemContent
 * in the same three equal-weight columns as the header.
 */
package listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.AppShapes
import app.compose.PagingList
import app.theme3.ThemeState.colorScheme
import com.dravitro.api.LotteryRecordTotalItemBean

/**
 * vm supplies both the totals state and the paging flow shown in the list.
 */
@Composable
fun RecordSummary(
    navController: NavController,
    vm: LotteryRecordPagingSource,
) {
    Column {
        Text(
            text = buildAnnotatedString {
                append("奖品总计:")
                withStyle(SpanStyle(color = colorScheme.primary, fontSize = 16.sp)) {
                    append(vm.totalCount.value.toString())
                }
                append("个  礼金总计:")
                withStyle(SpanStyle(color = colorScheme.primary, fontSize = 16.sp)) {
                    append(formatAmount(vm.totalAmount.value))
                }
                append("元")
            },
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(),
            style = TextStyle(color = colorScheme.secondary, fontSize = 12.sp),
        )

        // Hides the header while nothing is loaded, so an empty or still-loading list shows only
        // the totals line.
        if (vm.pagingFlow.collectAsLazyPagingItems().itemCount > 0) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .height(40.dp)
                    .background(colorScheme.primary, AppShapes.header),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Equal 1f weights keep these headers aligned with the three columns of each
                // RecordItemContent row.
                Text(text = "序号", modifier = Modifier.weight(1f), textAlign = TextAlign.Center,
                    style = TextStyle(color = Color.White, fontSize = 14.sp))
                Text(text = "抽中奖项", modifier = Modifier.weight(1f), textAlign = TextAlign.Center,
                    style = TextStyle(color = Color.White, fontSize = 14.sp))
                Text(text = "总计数量", modifier = Modifier.weight(1f), textAlign = TextAlign.Center,
                    style = TextStyle(color = Color.White, fontSize = 14.sp))
            }
        }

        PagingList(
            Modifier
                .fillMaxSize()
                .padding(top = 10.dp),
            vm,
            { pagingItems: LazyPagingItems<LotteryRecordTotalItemBean> ->
                items(pagingItems.itemCount) { index -> RecordItemContent(pagingItems)(index) }
            },
            {},
            {},
            {},
            null,
            10.dp,
            0.dp,
        )
    }
}
