package app.vip.cardsection

import b0.b_2

class ScrollNextCardContinuation(
    private val pagerState: b_2,
    private val pageCount: Int,
) {
    suspend fun invoke() {
        val current = pagerState.j()
        val target = (current + 1).coerceAtMost(pageCount - 1)
        pagerState.g(target)
    }
}
