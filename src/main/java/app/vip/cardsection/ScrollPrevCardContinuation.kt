package app.vip.cardsection

import b0.b_2

class ScrollPrevCardContinuation(
    private val pagerState: b_2,
) {
    suspend fun invoke() {
        val current = pagerState.j()
        val target = (current - 1).coerceAtLeast(0)
        pagerState.g(target)
    }
}
