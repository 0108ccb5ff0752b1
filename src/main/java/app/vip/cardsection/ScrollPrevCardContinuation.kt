package app.vip.cardsection

import androidx.compose.foundation.pager.PagerState as b_2

class ScrollPrevCardContinuation(
    private val pagerState: b_2,
) {
    suspend fun invoke() {
        val current = pagerState.currentPage
        val target = (current - 1).coerceAtLeast(0)
        pagerState.animateScrollToPage(target)
    }
}
