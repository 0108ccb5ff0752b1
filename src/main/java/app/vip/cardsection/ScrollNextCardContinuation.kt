/*
 * Animates the pager one page forward, stopping at the last page: on page 4 of 5 it stays put.
 */
package app.vip.cardsection

import androidx.compose.foundation.pager.PagerState

class ScrollNextCardContinuation(
    private val pagerState: PagerState,
    private val pageCount: Int,
) {
    suspend fun invoke() {
        val current = pagerState.currentPage
        val target = (current + 1).coerceAtMost(pageCount - 1)
        pagerState.animateScrollToPage(target)
    }
}
