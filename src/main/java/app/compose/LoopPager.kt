package app.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * A pager whose [realPageCount] pages repeat without end: it lays them over a long run of virtual
 * pages and starts in its middle, so both directions keep turning. [realPage] maps back.
 */
class LoopPagerState(private val realPageCount: () -> Int) : PagerState(START) {
    override val pageCount: Int get() = if (realPageCount() > 1) VIRTUAL_PAGES else realPageCount()

    /** The real page a virtual [page] shows. */
    fun realPage(page: Int): Int = realPageCount().let { if (it > 0) Math.floorMod(page - START, it) else 0 }

    private companion object {
        const val VIRTUAL_PAGES = 100_000
        const val START = VIRTUAL_PAGES / 2
    }
}

/** A [LoopPagerState] over [pageCount] pages, read each time the pager lays out. */
@Composable
fun rememberLoopPagerState(pageCount: () -> Int): LoopPagerState {
    val count = rememberUpdatedState(pageCount)
    return remember { LoopPagerState { count.value() } }
}

/**
 * A looping horizontal pager that turns to the next page every [intervalMillis] while it has more
 * than one page. [content] gets the real page index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LoopHorizontalPager(
    modifier: Modifier,
    pagerState: LoopPagerState,
    pageSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    beyondViewportPageCount: Int = 0,
    intervalMillis: Long = 4000L,
    content: @Composable (page: Int) -> Unit,
) {
    LaunchedEffect(pagerState, intervalMillis) {
        while (true) {
            delay(intervalMillis)
            if (pagerState.pageCount > 1 && !pagerState.isScrollInProgress) {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
        beyondViewportPageCount = beyondViewportPageCount,
        snapPosition = SnapPosition.Start,
    ) { page -> content(pagerState.realPage(page)) }
}

/** [LoopHorizontalPager] with the page spacing in dp as a number. */
@Composable
fun LoopHorizontalPager(
    modifier: Modifier,
    pagerState: LoopPagerState,
    pageSpacing: Int,
    contentPadding: PaddingValues,
    beyondViewportPageCount: Int,
    content: @Composable (page: Int) -> Unit,
) = LoopHorizontalPager(modifier, pagerState, pageSpacing.dp, contentPadding, beyondViewportPageCount, content = content)
