/*
 * Copies the pager's current page into the shared pageIndex state each time it is invoked.
 */
package app.vip.cardsection

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * 页码同步协程
 */
class PageIndexSyncCoroutine(
    val pagerState: PagerState,
    val pageIndex: MutableState<Int>
) {
    suspend operator fun invoke() {
        pageIndex.value = pagerState.currentPage
    }
}
