/*
 * Suspends while the pager jumps, without animation, to the given page.
 */
package listing

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToPageSuspend(
    pagerState: PagerState,
    page: Int
) {
    pagerState.scrollToPage(page)
}
