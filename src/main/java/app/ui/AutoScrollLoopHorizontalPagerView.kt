package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.LoopHorizontalPager
import app.compose.LoopPagerState

/**
 * The auto-turning looping pager of the home banners and hot games, with [content] (an indicator,
 * say) drawn over it. [pageContent] gets the real page index.
 */
@Composable
fun AutoScrollLoopHorizontalPagerView(
    modifier: Modifier,
    pagerState: LoopPagerState,
    pageSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    beyondViewportPageCount: Int = 0,
    content: @Composable BoxScope.() -> Unit = {},
    pageContent: @Composable (page: Int) -> Unit,
) {
    Box(modifier) {
        LoopHorizontalPager(Modifier.matchParentSize(), pagerState, pageSpacing, contentPadding, beyondViewportPageCount, content = pageContent)
        content()
    }
}

/** [AutoScrollLoopHorizontalPagerView] with the page spacing in dp as a number. */
@Composable
fun AutoScrollLoopHorizontalPagerView(
    modifier: Modifier,
    pagerState: LoopPagerState,
    pageSpacing: Int,
    contentPadding: PaddingValues,
    beyondViewportPageCount: Int,
    pageContent: @Composable (page: Int) -> Unit,
) = AutoScrollLoopHorizontalPagerView(modifier, pagerState, pageSpacing.dp, contentPadding, beyondViewportPageCount, pageContent = pageContent)
