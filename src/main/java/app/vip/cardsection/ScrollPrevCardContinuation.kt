/*
 * Animates the pager one page back, stopping at the first page, page 0.
 */
package app.vip.cardsection

import androidx.compose.foundation.pager.PagerState

class ScrollPrevCardContinuation(
    private val pagerState: PagerState,
) {
    suspend fun invoke() {
        val current = pagerState.currentPage
        val target = (current - 1).coerceAtLeast(0)
        pagerState.animateScrollToPage(target)
    }
}
