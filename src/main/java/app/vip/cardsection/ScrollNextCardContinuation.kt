package app.vip.cardsection

import androidx.compose.foundation.pager.PagerState as b_2

class ScrollNextCardContinuation(
    private val pagerState: b_2,
    private val pageCount: Int,
) {
    suspend fun invoke() {
        val current = pagerState.currentPage
        val target = (current + 1).coerceAtMost(pageCount - 1)
        pagerState.animateScrollToPage(target)
    }
}
