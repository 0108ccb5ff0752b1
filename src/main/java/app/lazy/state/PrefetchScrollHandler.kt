package app.lazy.state

import androidx.compose.foundation.lazy.layout.b1_2
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.runtime.snapshots.Snapshot

class PrefetchScrollHandler(val count: Int) : AnimationEffectLambda {
    // The last index we requested to prefetch, or -1 if none.
    var lastTargetIndex = -1

    // True if the last scroll delta was negative.
    var scrollingBackward = false

    // Handle of the last prefetch request.
    var pendingJob: b1_2.b_2? = null

    /**
     * This requests count consecutive indices from index. For example, count 3 and index 10 give
     * 10, 11, 12.
     */
    override fun onNestedPrefetch(scope: u1_2, index: Int) {
        repeat(count) {
            scope.a(index + it)
        }
    }

    override fun onScroll(
        scope: ListScrollState.PrefetchScope,
        delta: Float,
        layoutInfo: ListLayoutInfo
    ) {
        // Do nothing when there are no visible items.
        if (layoutInfo.visibleItemsInfo.isEmpty()) return
        // A negative delta targets the item after the last visible one. Otherwise it targets the
        // item before the first visible one.
        val scrollingBackward = delta < 0
        val targetPrefetchIndex = if (scrollingBackward) {
            layoutInfo.visibleItemsInfo.last().index + 1
        } else {
            layoutInfo.visibleItemsInfo.first().index - 1
        }
        // Do nothing when there are no items before or after the current viewing window.
        if (targetPrefetchIndex < 0 || targetPrefetchIndex >= layoutInfo.totalItemsCount) return
        // Only a new target index issues a request. Repeated scrolls toward the same index reuse
        // pendingJob.
        if (targetPrefetchIndex != lastTargetIndex) {
            // If the direction changed, cancel the last prefetch.
            if (this.scrollingBackward != scrollingBackward) {
                pendingJob?.cancel()
            }
            this.lastTargetIndex = targetPrefetchIndex
            this.scrollingBackward = scrollingBackward
            // Request a new prefetch.
            val state = scope.state
            // Reading outside observation keeps this scroll callback from subscribing to layout
            // info changes.
            val constraints = Snapshot.withoutReadObservation {
                state.layoutInfoState.value.childConstraints
            }
            pendingJob = state.prefetchState.a(targetPrefetchIndex, constraints)
        }
        // Calculate the space left before reaching our target item.
        if (scrollingBackward) {
            val firstVisibleItem = layoutInfo.visibleItemsInfo.last()
            // For example, offset 900, size 200, spacing 8 and viewport end 1000 leave 108. A
            // delta below -108 reaches the target.
            val totalSpaceBeforeTheFirstItem =
                firstVisibleItem.size + firstVisibleItem.offset + layoutInfo.mainAxisItemSpacing
            val firstVisibleItemOffset = totalSpaceBeforeTheFirstItem - layoutInfo.viewportEndOffset
            if (firstVisibleItemOffset < -delta) {
                // The scroll reaches the target item.
                pendingJob?.b()
            }
        } else {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.first()
            if (layoutInfo.viewportStartOffset - lastVisibleItem.offset < delta) {
                // The scroll reaches the target item.
                pendingJob?.b()
            }
        }
    }

    override fun onVisibleItemsUpdated(measureResult: ListMeasureResult) {
        // -1 means no request is tracked, so there is nothing to compare.
        if (lastTargetIndex == -1 || measureResult.visibleItemsInfo.isEmpty()) return
        val targetPrefetchIndex = if (scrollingBackward) {
            measureResult.visibleItemsInfo.last().index + 1
        } else {
            measureResult.visibleItemsInfo.first().index - 1
        }
        if (lastTargetIndex != targetPrefetchIndex) {
            // The target changed; drop the pending prefetch.
            lastTargetIndex = -1
            pendingJob?.cancel()
            pendingJob = null
        }
    }
}
