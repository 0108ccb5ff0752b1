/*
 * Tracks pager scrolling in shared state. While the pager moves, it splits the distance from
 * pageIndex into a fractional offsetState and a target pageState. When scrolling stops, it resets
 * pageIndex to the settled page. It is meant to be invoked repeatedly, since each call reads the
 * pager only once.
 */
package app.vip.cardsection

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.floor

/**
 * Pager 偏移同步协程
 */
class VipPagerOffsetCoroutine(
    val pagerState: PagerState,
    val scope: CoroutineScope,
    val pageIndex: MutableState<Int>,
    val offsetState: MutableState<Float>,
    val pageState: MutableState<Int>
) {
    suspend operator fun invoke() {
        // 只有在滚动时才计算偏移量
        if (pagerState.isScrollInProgress) {
            // 计算当前页和滚动页的偏移量
            val currentPageOffset = (pagerState.currentPage - pageIndex.value).toFloat()
            // Example: pageIndex 2, currentPage 3 and fraction 0.4 give an offset of 1.4.
            val targetPageOffset = currentPageOffset + pagerState.currentPageOffsetFraction

            // 如果偏移量是整数,立即同步实际页码
            if (targetPageOffset % 1 == 0f) {
                // A whole-number offset means the pager rests exactly on a page, so pageIndex is
                // resynced in a separate coroutine launched on scope.
                scope.launch {
                    PageIndexSyncCoroutine(
                        pagerState,
                        pageIndex
                    )()
                }
            } else {
                // 否则计算偏移量(0-1)和滚动页码
                val absoluteOffset = targetPageOffset

                // 计算小数部分作为偏移量(0-1)
                val floorOffset = floor(absoluteOffset)
                // Using floor handles both scroll directions. With pageIndex 2, an offset of 1.4
                // gives offsetState 0.4 and pageState 2 + 1 + 1 = 4, while −0.3 gives offsetState
                // 0.7 and pageState 2 − 1 + 1 = 2.
                offsetState.value = if (absoluteOffset == floorOffset) 1f else absoluteOffset - floorOffset

                // 计算目标页码(当前页 + 整数偏移部分 + 1)
                pageState.value = pageIndex.value + floor(absoluteOffset).toInt() + 1
            }
        } else {
            // 不滚动时，只设置当前实际页码
            pageIndex.value = pagerState.currentPage
        }
    }
}
