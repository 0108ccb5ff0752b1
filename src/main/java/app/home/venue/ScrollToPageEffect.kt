/*
 * Suspends while the list animates until the given index is scrolled into view.
 */
package app.home.venue

import androidx.compose.foundation.lazy.LazyListState

// 滚动到指定的Item
suspend fun ScrollToPageEffect (
    scrollState: LazyListState, itemIndex: Int
) {
    scrollState.animateScrollToItem(itemIndex)
}
