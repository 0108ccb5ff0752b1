/*
 * Shows lottery records for one activity and play as three swipeable pages, each headed by a tab.
 * A shared PagerState links the two: the tab row reads its current page to mark the selection and
 * place the indicator, and tab clicks move it. Each pager page builds its own
 * LotteryRecordPagingSource, passing the page index as the gift type, and hands it to
 * RecordSummary.
 */
package listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme3.ThemeState
import app.theme3.itemStyle
import app.ui.TabRowContainer
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import kotlinx.coroutines.launch
import androidx.navigation.NavController

@Composable
fun LotteryRecordTotalView(navController: NavController, activityId: Int, playId: Int) {
    val tabs = listOf("全部", "礼金", "奖品")
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState(initialPage = 0) { tabs.size }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(1f),
            containerColor = ThemeState.colorScheme.error,
            contentColor = ThemeState.colorScheme.background,
            indicator = { tabPositions ->
                if (pagerState.currentPage < tabPositions.size) {
                    // Drawn only when the current page has a measured tab position, so indexing
                    // tabPositions stays in range.
                    TabRowContainer(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        1f,
                        0f,
                        ThemeState.colorScheme.itemStyle.primary
                    )
                }
            },
            divider = { }
        ) {
            tabs.forEachIndexed { index, _ ->
                val selected = pagerState.currentPage == index
                // Keyed on the selection and index so the lambda is rebuilt when the selection
                // changes; clicking the tab that is already selected does nothing, otherwise the
                // pager jumps to it without animation.
                val onClick = remember(selected, scope, pagerState, index) {
                    { if (!selected) scope.launch { pagerState.scrollToPage(index) }; Unit }
                }
                Tab(
                    selected = selected,
                    onClick = onClick,
                    content = { RecordTabLabel(index, tabs, selected) }
                )
            }
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f)
        ) { pageIndex ->
            val pageInstanceKey = "$activityId $playId $pageIndex"  // 每页独立实例
            // The page index 0, 1 or 2 becomes the giftType sent in the records request.
            val factory = LotteryRecordPagingSource.Factory(activityId, playId, pageIndex)
            // The key combines both ids and the page, so activity 5 and play 2 yield keys "5 2 0"
            // to "5 2 2", and each page keeps its own loaded list and totals.
            val vm: LotteryRecordPagingSource =
                viewModel(key = pageInstanceKey, factory = factory)
            RecordSummary(navController, vm)
        }
    }
}
