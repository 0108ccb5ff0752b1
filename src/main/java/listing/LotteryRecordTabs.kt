/*
 * Builds the lottery claim record screen: a row of three tabs over a horizontal pager whose pages
 * each show prizeSummary. One PagerState drives both halves. Tapping a tab scrolls the pager, and
 * the row then redraws its selection and indicator from the current page. Each page gets its own
 * LotteryRecordDetailVm, created with that page index.
 */
@file:JvmName("LotteryRecordTabs")

package listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme3.ThemeState
import app.ui.TabRowContainer
import kotlinx.coroutines.launch
import androidx.navigation.NavController

/**
 * 彩票领取记录 标签数组
 */
@Composable
fun recordTabs(
    navController: NavController,
    activityId: Int,
    playId: Int
) {
    // Tab clicks run outside composition, so scrollToPage needs this scope, which is tied to the
    // composable's lifetime.
    val scope = rememberCoroutineScope()
    val tabs = listOf("全部", "礼金", "奖品")
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { tabs.size }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Tab Row
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            containerColor = ThemeState.colorScheme.surface,
            contentColor = ThemeState.colorScheme.primaryText,
            indicator = { tabPositions ->
                if (pagerState.currentPage < tabPositions.size) {
                    // The guard around this call skips the indicator whenever currentPage is
                    // outside the measured tab positions.
                    TabRowContainer(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        1.0f,
                        0.0f,
                        ThemeState.colorScheme.tabColors.tabIndicatorColor
                    )
                }

            },
            divider = PlaceholderLambdas.placeholderLambda
        ) {
            tabs.forEachIndexed { index, title ->
                val selected = pagerState.currentPage == index

                Tab(
                    selected = selected,
                    onClick = {
                        scope.launch {
                            // scrollToPage jumps without animation. Because userScrollEnabled is
                            // false on the pager, tapping a tab is the only way to change page.
                            pagerState.scrollToPage(index)
                        }
                    }
                ) {
                    Text(
                        text = title,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        fontSize = 16.sp,
                        modifier = Modifier.padding(vertical = 12.dp)
                    )
                }
            }
        }
        // Content
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            userScrollEnabled = false
        ) { page ->

            val viewModel: LotteryRecordDetailVm = viewModel(factory = LotteryRecordDetailVm.LotteryRecordDetailVmFactory(activityId, playId, page), key = "$activityId $playId $page")

            // The model above is keyed by activityId, playId and page. Each tab therefore keeps
            // its own model, and a change to either id gives a fresh one instead of a cached
            // model. The tab index, 0, 1 or 2, is passed to the factory as page.
            prizeSummary(navController,viewModel)
        }
    }
}
