package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Collapsing-header nested scroll.
 *
 * onPreScroll: when [scrollState] reports 0 for both `h()` and `i()`, or the vertical delta is not
 * positive, the delta is added to [offset], coerced to `[-limit, 0]`. The delta is consumed only
 * while [offset] stays strictly inside `(-limit, 0)`; otherwise nothing is consumed.
 */
class OffsetScrollConnection(val scrollState: LazyListState, val offset: MutableState<Float>, val limit: MutableState<Float>) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        // Upward or zero deltas always move the header. Downward deltas move it only while h() and
        // i() both report 0.
        if ((scrollState.firstVisibleItemIndex == 0 && scrollState.firstVisibleItemScrollOffset == 0) || !(dy > 0f)) {
            offset.value = (offset.value + dy).coerceIn(-limit.value, 0f)
            // With limit 200 and offset -50, a delta of -30 gives -80, which is inside the range
            // and is consumed. Once the offset is clamped to -200 or 0, nothing is consumed and
            // the child scrolls instead.
            return if (offset.value > -limit.value && offset.value < 0f) Offset(0f, available.y) else Offset.Zero
        }
        return Offset.Zero
    }
}
